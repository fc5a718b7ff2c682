/*
 * Holds a nullable list of per-theory results under the "theories" key.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName as b

data class InsertMultipleTheoriesResponse(
    @b("theories") val theories: List<InsertTheoryResponseItem>?
): FunctionResult
