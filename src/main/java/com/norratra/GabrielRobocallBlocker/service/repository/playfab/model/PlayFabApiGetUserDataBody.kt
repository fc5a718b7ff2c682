package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * PlayFab Api GetUserData Body
 */
data class PlayFabApiGetUserDataBody(
    @b_2(value = "Keys")
    val keys: List<String>
)
