/*
 * Wraps a single purchase ID, which Gson writes to JSON under the PurchaseId key.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiCloudScriptBodyVerifySamsungPurchaseFunctionParameter(
    @SerializedName("PurchaseId")
    val purchaseId: String,
) : PlayFabApiCloudScriptBodyFunctionParameter
