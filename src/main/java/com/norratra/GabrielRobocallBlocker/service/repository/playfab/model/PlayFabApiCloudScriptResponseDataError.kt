/*
 * Keeps only the nullable StackTrace text from a cloud script error.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiCloudScriptResponseDataError(
    @SerializedName("StackTrace")
    val stackTrace: String?,
)
