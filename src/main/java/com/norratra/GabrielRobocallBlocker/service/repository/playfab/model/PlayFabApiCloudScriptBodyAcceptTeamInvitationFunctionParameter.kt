/*
 * Parameters for a CloudScript function that carry a group ID, a player's PlayFab ID and a shared
 * group ID.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

/**
 * These are the favorite invitation fields plus groupId.
 */
data class PlayFabApiCloudScriptBodyAcceptTeamInvitationFunctionParameter(
    @SerializedName("GroupId")
    val groupId: String,
    @SerializedName("PlayfabId")
    val playFabId: String,
    @SerializedName("SharedGroupId")
    val sharedGroupId: String
) : PlayFabApiCloudScriptBodyFunctionParameter
