/*
 * Parameters that pass a source string with the player's PlayFab ID, under the JSON keys Source
 * and PlayfabId.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiCloudScriptBodyAddSourceFunctionParameter(
    @SerializedName("Source")
    val source: String,
    @SerializedName("PlayfabId")
    val playFabId: String
) : PlayFabApiCloudScriptBodyFunctionParameter
