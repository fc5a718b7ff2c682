/*
 * Wraps a cloud script reply for Gson; FunctionResult and Error are both nullable, so either may
 * be absent.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiCloudScriptResponseData<T : PlayFabApiCloudScriptResponseDataFunctionResult>(
    @SerializedName("FunctionResult")
    val functionResult: T?,
    @SerializedName("Error")
    val error: PlayFabApiCloudScriptResponseDataError?,
) : PlayFabApiResponseData
