/*
 * One leaderboard row: rank and points are required, while playFabId and displayName may be null.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class TeamLeaderboardEntry(
    val playFabId: String?,
    val rank: Int,
    val displayName: String?,
    val points: Int,
)
