/*
 * A swarm function result carrying the RoboCall string, audio and video URLs, text and a swarm
 * setting; every field is nullable.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class SwarmData(
    @SerializedName("RoboCall") val roboCall: String?,
    @SerializedName("AudioURL") val audioUrl: String?,
    @SerializedName("VideoURL") val videoUrl: String?,
    @SerializedName("Text") val text: String?,
    @SerializedName("Setting") val setting: SwarmSetting?
) : FunctionResult
