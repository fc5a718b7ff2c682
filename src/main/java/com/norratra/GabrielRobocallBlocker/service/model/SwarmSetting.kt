/*
 * Carries count, timeout and clue-length limits, each read by Gson from the PascalCase JSON key
 * named in its annotation.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

/**
 * Properties are non-null Int; renaming a property keeps parsing intact, but changing a key string
 * does not.
 */
data class SwarmSetting (
    @SerializedName("MinimumPlayerCount")
    val minPlayerCount: Int,

    @SerializedName("MinimumTheoryCount")
    val minTheoryCount: Int,

    @SerializedName("RoundTimeout")
    val roundTimeout: Int,

    @SerializedName("MaximumRoundTimeout")
    val maximumRoundTimeout: Int,

    @SerializedName("NextRoundTimeout")
    val nextRoundTimeout: Int,

    @SerializedName("EndPrepareTimeout")
    val endPrepareTimeout: Int,

    @SerializedName("MaxWordsOfClue")
    val maxWordsOfClue: Int,
)
