package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Sends the client version as a whole number under the "ClientVersion" key of a cloud script call.
 */
data class PlayFabApiCloudScriptBodySetClientVersionFunctionParameter(
    @field:b_2("ClientVersion") val clientVersion: Int
) : PlayFabApiCloudScriptBodyFunctionParameter
