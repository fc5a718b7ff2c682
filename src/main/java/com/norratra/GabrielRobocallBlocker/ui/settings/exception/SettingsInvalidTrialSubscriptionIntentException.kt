/*
 * A module-internal singleton RuntimeException with no message or cause, reused on every throw.
 */
package com.norratra.GabrielRobocallBlocker.ui.settings.exception

internal object SettingsInvalidTrialSubscriptionIntentException: RuntimeException()
