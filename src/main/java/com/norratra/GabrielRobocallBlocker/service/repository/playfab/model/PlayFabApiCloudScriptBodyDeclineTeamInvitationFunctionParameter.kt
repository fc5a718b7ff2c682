/*
 * Wraps one non-null id serialized under the key "PlayfabId", whose casing differs from the
 * "playFabId" key used elsewhere.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiCloudScriptBodyDeclineTeamInvitationFunctionParameter(
    @SerializedName("PlayfabId")
    val playFabId: String
) : PlayFabApiCloudScriptBodyFunctionParameter
