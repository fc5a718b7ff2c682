/*
 * Inventory entry holding an id and an expiration that may be null.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class PlayFabUserInventoryItem(
    val id: String,
    val expiration: Long?
)
