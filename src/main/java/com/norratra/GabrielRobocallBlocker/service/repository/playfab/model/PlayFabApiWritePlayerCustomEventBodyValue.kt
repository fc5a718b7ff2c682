/*
 * One body variant for a player event, which Gson writes as the Details and Version strings.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiWritePlayerCustomEventBodyValue(
    @SerializedName("Details")
    val details: String,
    @SerializedName("Version")
    val version: String
) : PlayFabApiWritePlayerEventBodyValue
