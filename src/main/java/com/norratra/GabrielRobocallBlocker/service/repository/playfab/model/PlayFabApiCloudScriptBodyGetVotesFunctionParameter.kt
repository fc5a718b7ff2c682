/*
 * Sends a phone number and a task name as cloud script arguments, which Gson serializes as
 * "phone_number" and "task".
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName as b_2

data class PlayFabApiCloudScriptBodyGetVotesFunctionParameter(
    @field:b_2("phone_number") val phoneNumber: String,
    @field:b_2("task") val task: String,
) : PlayFabApiCloudScriptBodyFunctionParameter
