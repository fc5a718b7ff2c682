package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

/**
 * The CloudScript sets message only when the redemption failed; null means it went through.
 */
data class PlayFabGyftRedeemPoints(
    @SerializedName("message")
    val message: String?,
) : FunctionResult
