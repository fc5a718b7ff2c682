/*
 * An unchecked exception class that requires a Throwable and passes it on as its cause; a new
 * instance is made per throw.
 */
package com.norratra.GabrielRobocallBlocker.ui.settings.exception

internal class SettingsInvalidTermsOfServiceIntentException(cause: Throwable): RuntimeException(cause)
