/*
 * Holds a player id, an association name and a non-null enable flag, stored by Gson under
 * capitalized keys.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName as b

data class EnableAssociationDataParam(
    @b("PlayerId") val playerId: String?,
    @b("AssociationName") val associationName: String?,
    @b("Enable") val enable: Boolean
): PlayFabCloudScriptFunctionParam
