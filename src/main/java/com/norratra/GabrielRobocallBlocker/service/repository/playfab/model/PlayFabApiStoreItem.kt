/*
 * Gson model of a store item: "ItemId" maps to itemId, and "VirtualCurrencyPrices" maps to an
 * optional price object.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiStoreItem(
    @SerializedName("ItemId")
    val itemId: String,

    @SerializedName("VirtualCurrencyPrices")
    val prices: PlayFabApiRealMoneyPrice?
)
