/*
 * Carries the integer Gson reads from the "points_awarded" key, reached through vote_result and
 * then data.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiCloudScriptResponseVoteResultValueRequest(
    @SerializedName("points_awarded")
    val pointsAwarded: Int
)
