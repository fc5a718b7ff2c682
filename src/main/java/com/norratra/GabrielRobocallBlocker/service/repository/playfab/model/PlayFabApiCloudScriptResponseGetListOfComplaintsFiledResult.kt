/*
 * Function result whose single field, read from the JSON key filed, nests both complaint
 * groupings.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiCloudScriptResponseGetListOfComplaintsFiledResult(
    @SerializedName("filed")
    val filed: PlayFabApiCloudScriptResponseFiled,
): PlayFabApiCloudScriptResponseDataFunctionResult
