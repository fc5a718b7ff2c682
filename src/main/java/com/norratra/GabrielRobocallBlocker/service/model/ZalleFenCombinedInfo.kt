/*
 * Pairs a nullable display name with a nullable whole-cents amount as Int.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class ZalleFenCombinedInfo(
    val displayName: String?,
    val cents: Int?
)
