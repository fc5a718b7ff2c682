/*
 * An unchecked exception class that wraps a required Throwable as its cause; each throw makes a
 * new instance.
 */
package com.norratra.GabrielRobocallBlocker.ui.settings.exception

internal class SettingsInvalidContactUsIntentException(cause: Throwable): RuntimeException(cause)
