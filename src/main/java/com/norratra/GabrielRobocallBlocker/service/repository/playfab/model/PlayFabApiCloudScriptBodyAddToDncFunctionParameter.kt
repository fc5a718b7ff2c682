/*
 * Parameters holding an integer process ID and a nested bot data object, sent under the key
 * BotData.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key is ProcessID, with uppercase ID.
 */
data class PlayFabApiCloudScriptBodyAddToDncFunctionParameter(
    @SerializedName("ProcessID")
    val processId: Int,
    @SerializedName("BotData")
    val botData: PlayFabApiCloudScriptBodyAddToDncFunctionParameterBotData
) : PlayFabApiCloudScriptBodyFunctionParameter
