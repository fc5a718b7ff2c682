/*
 * Holds a player id, a state and a non-null enable flag, under the Gson keys PlayerId, State and
 * Enable.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName as b

data class EnableLocationDataParam(
    @b("PlayerId") val playerId: String?,
    @b("State") val state: String?,
    @b("Enable") val enable: Boolean
): PlayFabCloudScriptFunctionParam
