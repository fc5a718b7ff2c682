/*
 * Wraps one nullable swarm id under the Gson key "SwarmId".
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName as b

data class GetSwarmDataParam(
    @b("SwarmId") val swarmId: String?
): PlayFabCloudScriptFunctionParam
