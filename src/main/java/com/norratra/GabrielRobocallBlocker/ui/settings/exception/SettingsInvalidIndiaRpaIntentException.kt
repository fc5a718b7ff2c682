/*
 * A module-internal singleton RuntimeException that carries no message or cause.
 */
package com.norratra.GabrielRobocallBlocker.ui.settings.exception

internal object SettingsInvalidIndiaRpaIntentException: RuntimeException()
