/*
 * Wraps a single non-null string named closest_match, with no other data.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class ClosetMathResponse(
    val closest_match: String
)
