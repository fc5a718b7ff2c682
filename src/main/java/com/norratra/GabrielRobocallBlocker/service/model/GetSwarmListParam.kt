package com.norratra.GabrielRobocallBlocker.service.model

import c.g.d.y.b

/**
 * Swarm type is a free-form nullable string rather than an enum.
 */
data class GetSwarmListParam(
    @b("SwarmType") val swarmType: String?
): PlayFabCloudScriptFunctionParam
