/*
 * Maps the JSON key "HowToPlaySwarmURL" to the swarmUrl property, which may be null.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class PlayFabHowToPlaySwarmMap(@SerializedName("HowToPlaySwarmURL") val swarmUrl: String?)
