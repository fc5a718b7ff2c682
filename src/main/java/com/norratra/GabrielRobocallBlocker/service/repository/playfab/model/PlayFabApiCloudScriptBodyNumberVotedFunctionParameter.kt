/*
 * Describes one vote on a phone number for a cloud script call, with each field sent under its
 * snake_case JSON key.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName as b_2

data class PlayFabApiCloudScriptBodyNumberVotedFunctionParameter(
    @field:b_2("task") val task: String,
    @field:b_2("phone_number") val phoneNumber: String,
    @field:b_2("playfab_id") val playFabId: String,
    @field:b_2("direction") val direction: String,
    @field:b_2("vote_time") val voteTime: String,
    @field:b_2("geolocation") val geoLocation: String?,
    @field:b_2("gabriel_id") val gabrielId: String?
) : PlayFabApiCloudScriptBodyFunctionParameter
