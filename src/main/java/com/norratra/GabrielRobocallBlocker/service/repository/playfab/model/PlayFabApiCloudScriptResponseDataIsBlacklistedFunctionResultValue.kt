/*
 * Status-result value with one Gson-mapped boolean from the blacklisted key, so it can serve as T
 * in the status result.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiCloudScriptResponseDataIsBlacklistedFunctionResultValue(
    @SerializedName("blacklisted")
    val blacklisted: Boolean
): PlayFabApiCloudScriptResponseDataFunctionStatusResultValue
