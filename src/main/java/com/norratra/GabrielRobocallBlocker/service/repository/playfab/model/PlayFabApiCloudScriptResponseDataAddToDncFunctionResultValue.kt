/*
 * Holds one boolean read from the JSON key added, typed as a function status result value.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiCloudScriptResponseDataAddToDncFunctionResultValue(
    @SerializedName("added")
    val added: Boolean,
) : PlayFabApiCloudScriptResponseDataFunctionStatusResultValue
