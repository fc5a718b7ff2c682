/*
 * A function result listing similar theories, read from the snake_case "similar_theories" key.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class SimilarTheories(
    @SerializedName("similar_theories") val theories: List<String>?
) : FunctionResult
