/*
 * Holds a function's response content as an insertion-ordered, string-keyed map, plus an error
 * string.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class PlayFabFunctionResult(
    @SerializedName("responseContent")
    val responseContent: LinkedHashMap<String, Any>,
    @SerializedName("error")
    val error: String,
)
