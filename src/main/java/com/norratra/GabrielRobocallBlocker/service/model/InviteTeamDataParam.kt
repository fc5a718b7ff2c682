package com.norratra.GabrielRobocallBlocker.service.model

import c.g.d.y.b

/**
 * Same single-field shape as GetSwarmDataParam, but kept as a separate type.
 */
data class InviteTeamDataParam(
    @b("SwarmId") val swarmId: String?
): PlayFabCloudScriptFunctionParam
