/*
 * Holds two vote counts, safe and unsafe, as an immutable value compared by both fields.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class RobocallStats(
    val safeVotes: Int,
    val unsafeVotes: Int
)
