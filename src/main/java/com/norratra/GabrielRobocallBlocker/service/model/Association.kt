/*
 * Links a phone and a shared group id to an optional playFabId.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class Association(
    val phone: String,
    val sharedGroupId: String,
    val playFabId: String?
)
