package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Groups an email, a digital name and a ticker into the arguments of a cloud script call, keyed
 * "Email", "DigitalName" and "Ticker".
 */
data class PlayFabApiCloudScriptBodyRedeemIntoCryptoFunctionParameter(
    @field:b_2("Email") val email: String,
    @field:b_2("DigitalName") val digitalName: String,
    @field:b_2("Ticker") val ticker: String
) : PlayFabApiCloudScriptBodyFunctionParameter
