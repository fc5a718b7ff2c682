/*
 * Function result wrapping the votes object, which carries the safe and unsafe vote counts.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiCloudScriptResponseGetVotesResult(
    @SerializedName("votes")
    val votes: PlayFabApiCloudScriptResponseDataGetVotesFunctionResultValue
): PlayFabApiCloudScriptResponseDataFunctionResult
