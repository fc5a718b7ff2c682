/*
 * Carries one string that Gson maps to the JSON key "PlayFabId".
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiGetAccountInfoBody(
    @SerializedName("PlayFabId")
    val playFabId: String,
)
