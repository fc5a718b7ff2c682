/*
 * Holds one catalog entry; every field except id and promo may be null.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class PlayFabCatalogItem(
    val id: String,
    val promo: Boolean,
    val price: Float?,
    val displayName: String?,
    val description: String?,
    val icon: String?,
    val usagePeriod: Int?,
)
