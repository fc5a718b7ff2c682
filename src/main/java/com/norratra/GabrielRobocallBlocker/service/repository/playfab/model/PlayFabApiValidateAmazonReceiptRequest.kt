/*
 * A Gson model whose fields serialize under the keys ReceiptId, UserId and PurchasePrice; both ids
 * may be null, but purchasePrice is a non-null Int.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiValidateAmazonReceiptRequest(
    @SerializedName("ReceiptId") val receiptId: String?,
    @SerializedName("UserId") val userId: String?,
    @SerializedName("PurchasePrice") val purchasePrice: Int
)
