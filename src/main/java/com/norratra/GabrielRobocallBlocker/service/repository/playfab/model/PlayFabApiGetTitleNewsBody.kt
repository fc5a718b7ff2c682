package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * PlayFab Api GetTitleNews Body
 */
data class PlayFabApiGetTitleNewsBody(
    @b_2(value = "Count")
    val count: Int
)
