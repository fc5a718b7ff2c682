/*
 * Player event request made of an event name plus an optional body that can be any
 * PlayFabApiWritePlayerEventBodyValue variant.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiWritePlayerEventBody(
    @SerializedName("EventName")
    val eventName: String,
    @SerializedName("Body")
    val body: PlayFabApiWritePlayerEventBodyValue?
)
