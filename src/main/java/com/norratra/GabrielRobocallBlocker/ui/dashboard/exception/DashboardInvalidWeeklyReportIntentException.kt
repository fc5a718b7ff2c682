package com.norratra.GabrielRobocallBlocker.ui.dashboard.exception

/**
 * No instance can be created from outside this class.
 */
class DashboardInvalidWeeklyReportIntentException
private constructor() : RuntimeException() {
    companion object {
        // an instance is created when the class is loaded
        init {
            DashboardInvalidWeeklyReportIntentException()
        }
    }
}
