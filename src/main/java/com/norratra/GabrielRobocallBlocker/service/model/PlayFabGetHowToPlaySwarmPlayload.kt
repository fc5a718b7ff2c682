/*
 * A request body that sends a "Keys" list, which defaults to the single key "HowToPlaySwarmURL".
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class PlayFabGetHowToPlaySwarmPlayload(@SerializedName(
    "Keys"
) val keys: List<String>? = listOf("HowToPlaySwarmURL"))
