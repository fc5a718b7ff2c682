/*
 * Two Gson-mapped vote counts, from safe_votes and unsafe_votes, nested inside the get-votes
 * result rather than a status result.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiCloudScriptResponseDataGetVotesFunctionResultValue(
    @SerializedName("safe_votes")
    val safeVotes: Int,
    @SerializedName("unsafe_votes")
    val unsafeVotes: Int,
)
