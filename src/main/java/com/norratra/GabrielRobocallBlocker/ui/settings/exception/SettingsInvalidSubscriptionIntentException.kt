/*
 * A single shared RuntimeException with no message or cause, visible only inside this module.
 */
package com.norratra.GabrielRobocallBlocker.ui.settings.exception

internal object SettingsInvalidSubscriptionIntentException: RuntimeException()
