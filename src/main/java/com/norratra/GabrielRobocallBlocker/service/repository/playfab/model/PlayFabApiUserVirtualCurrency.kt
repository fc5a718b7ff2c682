/*
 * Gson model that reads the JSON key CT into cents, which is null when absent.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiUserVirtualCurrency(
    @SerializedName("CT")
    val cents: Int?
)
