/*
 * Carries only a nullable swarm id, which Gson writes as "SwarmId".
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName as b

data class InviteTeamDataParam(
    @b("SwarmId") val swarmId: String?
): PlayFabCloudScriptFunctionParam
