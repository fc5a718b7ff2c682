/*
 * Gson model for a price object; rm reads the "RM" key and stays null when that key is absent.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiRealMoneyPrice(
    @SerializedName("RM")
    val rm: Int?
)
