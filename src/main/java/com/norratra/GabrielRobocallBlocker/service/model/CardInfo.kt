/*
 * Card id, text and weight read via Gson; only weight can change after construction.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class CardInfo(
    @SerializedName("CardId")
    val cardId: Number?,
    @SerializedName("Text")
    val text: String?,
    @SerializedName("Weight")
    var weight: Number?
)
