/*
 * Carries the PlayFab player id for a cloud script call, which Gson writes under the key
 * "PlayfabId".
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName as b_2

data class PlayFabApiCloudScriptBodyGetListOfComplaintsFiledFunctionParameter(
    @field:b_2("PlayfabId") val playFabId: String,
) : PlayFabApiCloudScriptBodyFunctionParameter
