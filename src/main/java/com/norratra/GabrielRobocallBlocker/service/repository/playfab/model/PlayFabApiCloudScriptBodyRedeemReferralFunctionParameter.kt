package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds one referral code, serialized as "ReferralCode" when passed as a cloud script function
 * argument.
 */
data class PlayFabApiCloudScriptBodyRedeemReferralFunctionParameter(
    @field:b_2("ReferralCode") val referralCode: String
) : PlayFabApiCloudScriptBodyFunctionParameter
