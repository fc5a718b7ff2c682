/*
 * Carries a user and receipt ID that Gson serializes under the keys User and ReceiptId.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiCloudScriptBodyVerifyAmazonReceiptFunctionParameter(
    @SerializedName("User")
    val user: String,
    @SerializedName("ReceiptId")
    val receiptId: String,
) : PlayFabApiCloudScriptBodyFunctionParameter
