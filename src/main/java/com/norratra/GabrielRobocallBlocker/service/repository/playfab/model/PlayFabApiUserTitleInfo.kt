/*
 * Gson model for title info; DisplayName is nullable, so a missing name reads as null.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiUserTitleInfo(
    @SerializedName("DisplayName")
    val displayName: String?
)
