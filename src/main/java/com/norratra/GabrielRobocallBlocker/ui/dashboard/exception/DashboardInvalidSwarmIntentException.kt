/*
 * A single shared RuntimeException object with no message or cause.
 */
package com.norratra.GabrielRobocallBlocker.ui.dashboard.exception

internal object DashboardInvalidSwarmIntentException : RuntimeException()
