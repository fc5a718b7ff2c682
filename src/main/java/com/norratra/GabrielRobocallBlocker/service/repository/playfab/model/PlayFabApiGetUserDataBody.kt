package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import c.d.d.y.b_2

/**
 * PlayFab Api GetUserData Body
 */
data class PlayFabApiGetUserDataBody(
    @b_2(value = "Keys")
    val keys: List<String>
)
