/*
 * Function result holding a list of leaderboards; Gson matches the capitalized key Leaderboards
 * case-sensitively.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiCloudScriptResponseLeaderboardsResult(
    @SerializedName("Leaderboards")
    val leaderboards: List<PlayFabApiCloudScriptLeaderboard>
): PlayFabApiCloudScriptResponseDataFunctionResult
