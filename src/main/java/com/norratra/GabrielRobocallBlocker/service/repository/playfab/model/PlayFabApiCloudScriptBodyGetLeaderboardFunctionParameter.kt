/*
 * Paging parameter holding two Ints, sent as "StartPosition" and "MaxResultsCount" to select a
 * slice of results.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiCloudScriptBodyGetLeaderboardFunctionParameter(
    @SerializedName("StartPosition")
    val startPosition: Int,
    @SerializedName("MaxResultsCount")
    val maxResultsCount: Int
) : PlayFabApiCloudScriptBodyFunctionParameter
