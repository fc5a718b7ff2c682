package com.norratra.GabrielRobocallBlocker.ui.settings.optins.exception

/**
 * Reported when the opt-ins registration request cannot be read. A single shared instance whose
 * stack trace records its first use, not each throw.
 */
object SettingsOptInsInvalidRegistrationRequestException : RuntimeException()
