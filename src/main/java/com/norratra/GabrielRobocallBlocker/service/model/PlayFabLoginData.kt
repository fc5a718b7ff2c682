/*
 * Login result parsed by Gson, with SerializedName mapping the PascalCase response keys onto
 * camelCase properties, including a nested entity token.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class PlayFabLoginData(
    @SerializedName("PlayFabId")
    val playFabId: String,
    @SerializedName("SessionTicket")
    val sessionTicket: String,
    @SerializedName("NewlyCreated")
    val isNewlyCreated: Boolean,
    @SerializedName("EntityToken")
    val entityToken: PlayFabEntityToken,
) : PlayFabData
