/*
 * A singleton RuntimeException; callers need not declare it, and it has no cause.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.myteam.exception

object MyTeamInvalidLeaderboardException : RuntimeException()
