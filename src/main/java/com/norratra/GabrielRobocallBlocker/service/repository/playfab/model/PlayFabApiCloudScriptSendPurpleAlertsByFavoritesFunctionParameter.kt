/*
 * Bundles three strings that Gson writes under the exact keys "PlayfabId", "Message" and "Type".
 * As a PlayFabApiCloudScriptBodyFunctionParameter, it can stand wherever that type is expected.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiCloudScriptSendPurpleAlertsByFavoritesFunctionParameter(
    @SerializedName("PlayfabId")
    val playFabId: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Type")
    val type: String
) : PlayFabApiCloudScriptBodyFunctionParameter
