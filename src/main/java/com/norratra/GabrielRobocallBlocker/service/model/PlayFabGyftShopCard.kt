/*
 * One shop card of a merchant, holding its id and price.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class PlayFabGyftShopCard(
    val id: String,
    val price: Double,
)
