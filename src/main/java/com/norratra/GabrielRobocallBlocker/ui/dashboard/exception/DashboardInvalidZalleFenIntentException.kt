package com.norratra.GabrielRobocallBlocker.ui.dashboard.exception

/**
 * No instance can be created from outside this class.
 */
class DashboardInvalidZalleFenIntentException
private constructor() : RuntimeException() {
    companion object {
        // an instance is created when the class is loaded
        init {
            DashboardInvalidZalleFenIntentException()
        }
    }
}
