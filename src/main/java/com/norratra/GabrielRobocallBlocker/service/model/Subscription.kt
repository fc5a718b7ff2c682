/*
 * Describes one subscription; displayName, expiration and usagePeriod may each be null.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class Subscription(
    val id: String,
    val displayName: String?,
    val isPromo: Boolean,
    val expiration: Long?,
    val usagePeriod: Int?
)
