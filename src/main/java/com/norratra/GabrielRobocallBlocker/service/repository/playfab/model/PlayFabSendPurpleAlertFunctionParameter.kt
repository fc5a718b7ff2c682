/*
 * Pairs a player ID with a message text, typed as an EventBody.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.norratra.GabrielRobocallBlocker.service.model.EventBody
import com.google.gson.annotations.SerializedName

/**
 * Gson writes the player ID under the key PlayfabId, with a lowercase f.
 */
data class PlayFabSendPurpleAlertFunctionParameter(
    @SerializedName("PlayfabId")
    val playFabId: String,
    @SerializedName("Message")
    val message: String,
) : EventBody
