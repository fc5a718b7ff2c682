/*
 * Gson-mapped model of one gift-card merchant, with SerializedName renaming snake_case JSON keys
 * onto camelCase properties and nesting its shop cards.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

/**
 * Only description is declared nullable; every other property is expected in the parsed JSON.
 */
data class PlayFabGyftMerchant(
    val id: String,
    @SerializedName("icon_url")
    val iconUrl: String,
    val name: String,
    val description: String?,
    @SerializedName("min_card_value")
    val minCardValue: Double,
    @SerializedName("max_card_value")
    val maxCardValue: Double,
    @SerializedName("cover_image_url_hd")
    val coverImageUrl: String,
    @SerializedName("shop_cards")
    val shopCards: List<PlayFabGyftShopCard>,
) : FunctionResult
