/*
 * Holds one leaderboard row from Gson; only playFabId is nullable, and it is read from the
 * PlayfabId key with a lowercase f.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiCloudScriptLeaderboard(
    @SerializedName("PlayfabId")
    val playFabId: String?,
    @SerializedName("Position")
    val position: Int,
    @SerializedName("StatValue")
    val statValue: Int,
    @SerializedName("DisplayName")
    val displayName: String,
)
