/*
 * Gson-mapped catalog entry in which only itemId is declared non-null; the JSON key
 * VirtualCurrencyPrices fills prices, Consumable holds the nested usage-period details, and the
 * other fields may be null.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiCatalogItem(
    @SerializedName("ItemId") val itemId : String,
    @SerializedName("DisplayName") val displayName : String?,
    @SerializedName("Description") val description : String?,
    @SerializedName("CustomData") val customData : String?,
    @SerializedName("VirtualCurrencyPrices") val prices : PlayFabApiRealMoneyPrice?,
    @SerializedName("Consumable") val consumable : PlayFabApiCatalogItemConsumableInfo?
)
