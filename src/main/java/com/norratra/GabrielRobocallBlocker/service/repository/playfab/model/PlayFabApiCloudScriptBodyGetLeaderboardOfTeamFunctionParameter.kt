/*
 * Wraps one non-null group id, serialized under "GroupId", as a cloud script parameter.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiCloudScriptBodyGetLeaderboardOfTeamFunctionParameter(
    @SerializedName("GroupId")
    val groupId: String
) : PlayFabApiCloudScriptBodyFunctionParameter
