/*
 * Holds a Gson-mapped "vote_result" object, typed as a
 * PlayFabApiCloudScriptResponseDataFunctionResult so it can stand wherever that type is expected.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiCloudScriptResponseVoteResult(
    @SerializedName("vote_result")
    val voteResult: PlayFabApiCloudScriptResponseVoteResultValue
) : PlayFabApiCloudScriptResponseDataFunctionResult
