package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * PlayFab Api GetTitleData Body
 */
data class PlayFabApiGetTitleDataBody(
    @b_2(value = "Keys")
    val keys: List<String>
)
