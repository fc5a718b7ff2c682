/*
 * Wraps the nullable winning card from key WinCard as a FunctionResult.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class WinnerData(
    @SerializedName("WinCard")
    val winCard: CardInfo?
): FunctionResult
