package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * The number to look up, already in E.164 form where it could be formatted; it goes out under the
 * same key as the vote functions use.
 */
data class PlayFabApiCloudScriptBodyIsBlacklistedFunctionParameter(
    @field:b_2("phone_number") val phoneNumber: String,
) : PlayFabApiCloudScriptBodyFunctionParameter
