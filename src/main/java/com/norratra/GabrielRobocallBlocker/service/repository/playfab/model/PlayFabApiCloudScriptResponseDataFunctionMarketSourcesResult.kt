/*
 * Holds the Sources JSON array as a list of strings for a function result.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiCloudScriptResponseDataFunctionMarketSourcesResult(
    @SerializedName("Sources")
    val sources: List<String>,
) : PlayFabApiCloudScriptResponseDataFunctionResult
