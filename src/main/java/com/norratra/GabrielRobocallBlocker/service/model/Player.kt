/*
 * Pairs a player's display name with their PlayFab ID.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class Player(
    val displayName: String,
    val playFabId: String
)
