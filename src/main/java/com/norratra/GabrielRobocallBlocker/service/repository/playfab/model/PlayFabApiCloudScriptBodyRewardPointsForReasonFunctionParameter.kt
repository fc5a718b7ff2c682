package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Names a player, a point count and a reason as the arguments of a cloud script call.
 */
data class PlayFabApiCloudScriptBodyRewardPointsForReasonFunctionParameter(
    @field:b_2("PlayfabId") val playFabId: String,
    @field:b_2("RewardPoints") val points: Int,
    @field:b_2("Reason") val reason: String
) : PlayFabApiCloudScriptBodyFunctionParameter
