package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

/**
 * FunctionResult is nullable, so the response may lack a FunctionResult field.
 */
data class PlayFabCloudScriptData<T: FunctionResult>(
    @SerializedName("FunctionResult")
    val FunctionResult: T?,
) : PlayFabData
