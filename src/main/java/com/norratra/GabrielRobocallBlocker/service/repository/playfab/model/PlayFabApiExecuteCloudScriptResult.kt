/*
 * Reads the "FunctionResult" object. Because it is nullable, callers must handle its absence
 * before looking inside it.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiExecuteCloudScriptResult(
    @SerializedName("FunctionResult")
    val functionResult: PlayFabApiFunctionResult?,
) : PlayFabApiResponseData
