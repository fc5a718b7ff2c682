/*
 * Bundles a PlayFab ID, session ticket and entity token as one value.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class Authentication(
    val playFabId: String,
    val sessionTicket: String,
    val entityToken: String
)
