/*
 * Wraps one nullable swarm type string under the Gson key "SwarmType".
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName as b

data class GetSwarmListParam(
    @b("SwarmType") val swarmType: String?
): PlayFabCloudScriptFunctionParam
