/*
 * Two player counts read by Gson from PascalCase keys, typed as a FunctionResult.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class SwarmStatus(
    @SerializedName("PlayerCount")
    val playerCount:Int,
    @SerializedName("AwaitingPlayerCount")
    val awaitingPlayerCount:Int
): FunctionResult
