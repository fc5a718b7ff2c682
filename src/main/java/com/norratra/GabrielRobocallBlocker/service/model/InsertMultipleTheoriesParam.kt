/*
 * Wraps a nullable list of TheoryItem under the lowercase Gson key "theories".
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName as b

data class InsertMultipleTheoriesParam(
    @b("theories") val theories: List<TheoryItem>?
): PlayFabCloudScriptFunctionParam
