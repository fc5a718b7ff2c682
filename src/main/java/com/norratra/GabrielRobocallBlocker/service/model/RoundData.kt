/*
 * A function result bundling the current round's details, a round count and a swarm status, all
 * nullable.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class RoundData(
    @SerializedName("Round") val round: RoundInfo?,
    @SerializedName("RoundCount") val roundCount: Number?,
    @SerializedName("SwarmStatus") val swarmStatus: SwarmStatus?,
) : FunctionResult
