/*
 * Unchecked exception exposing one prebuilt instance as a static field.
 */
package com.norratra.GabrielRobocallBlocker.ui.weeklyreport.exception

class WeeklyReportInvalidDataModelException : RuntimeException() {
    companion object {
        @JvmField
        val instance = WeeklyReportInvalidDataModelException()
    }
}
