/*
 * Holds the Error, Message and StackTrace strings of an error reply, each declared non-null.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class PlayFabError(
    @SerializedName("Error")
    val error: String,

    @SerializedName("Message")
    val message: String,

    @SerializedName("StackTrace")
    val stackTrace: String,
)
