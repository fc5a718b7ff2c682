/*
 * Request body pairing a Google Play purchase receipt, as a JSON string, with its signature for
 * validation.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiValidateGooglePlayPurchaseBody(
    @SerializedName("ReceiptJson")
    val receiptJson: String,
    @SerializedName("Signature")
    val signature: String
)
