/*
 * Gson request body carrying a new display name and the PlayFab ID it applies to.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiUpdateUserTitleDisplayNameRequest(
    @SerializedName("DisplayName")
    val displayName: String,
    @SerializedName("PlayFabId")
    val playFabId: String
)
