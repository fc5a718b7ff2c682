/*
 * Wraps one nullable theory string under the lowercase Gson key "theory".
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName as b

data class GetSimilarTheoriesParam(
    @b("theory") val theory: String?
): PlayFabCloudScriptFunctionParam
