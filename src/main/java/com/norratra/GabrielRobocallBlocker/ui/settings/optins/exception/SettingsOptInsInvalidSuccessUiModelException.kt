package com.norratra.GabrielRobocallBlocker.ui.settings.optins.exception

/**
 * Reported when the opt-ins success ui model cannot be built from the registrations. A single
 * shared instance whose stack trace records its first use, not each throw.
 */
object SettingsOptInsInvalidSuccessUiModelException : RuntimeException()
