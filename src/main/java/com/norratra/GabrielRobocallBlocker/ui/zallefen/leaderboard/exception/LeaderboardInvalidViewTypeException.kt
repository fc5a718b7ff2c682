/*
 * An unchecked exception declared as an object, so there is exactly one instance.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.leaderboard.exception

object LeaderboardInvalidViewTypeException : RuntimeException()
