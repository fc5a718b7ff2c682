/*
 * Store item holding an id and a price that may be null.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class PlayFabStoreItem(
    val id: String,
    val price: Float?
)
