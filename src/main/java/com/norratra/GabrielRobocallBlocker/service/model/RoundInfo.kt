/*
 * Describes one round: its numeric id, list of cards and round time; numbers stay untyped as
 * Number.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class RoundInfo(
    @SerializedName("RoundId") val roundId: Number?,
    @SerializedName("Cards") val cards: List<CardInfo>?,
    @SerializedName("RoundTime") val roundTime: Number?,
)
