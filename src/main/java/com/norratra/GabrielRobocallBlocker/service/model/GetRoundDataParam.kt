/*
 * Holds a swarm id, a player id, a round id and a round count, all nullable. The Number type takes
 * any numeric value, such as an Int or a Long.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName as b

data class GetRoundDataParam(
    @b("SwarmId") val swarmId: String?,
    @b("PlayerId") val playerId: String?,
    @b("RoundId") val roundId: Number?,
    @b("RoundCount") val roundCount: Number?
): PlayFabCloudScriptFunctionParam
