package com.norratra.GabrielRobocallBlocker.service.model

import c.g.d.y.b

/**
 * Carries only the swarm id, which may be null.
 */
data class GetSwarmDataParam(
    @b("SwarmId") val swarmId: String?
): PlayFabCloudScriptFunctionParam
