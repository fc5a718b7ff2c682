/*
 * Wraps the "data" object inside a vote result, which Gson maps into the record holding the
 * awarded points.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiCloudScriptResponseVoteResultValue(
    @SerializedName("data")
    val data: PlayFabApiCloudScriptResponseVoteResultValueRequest
)
