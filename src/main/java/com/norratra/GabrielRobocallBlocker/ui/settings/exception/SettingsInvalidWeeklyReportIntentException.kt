/*
 * Unchecked exception that wraps a cause and adds no message or fields.
 */
package com.norratra.GabrielRobocallBlocker.ui.settings.exception

class SettingsInvalidWeeklyReportIntentException(cause: Throwable) : RuntimeException(cause)
