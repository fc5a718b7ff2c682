/*
 * A singleton unchecked exception, internal to the module, carrying neither message nor cause.
 */
package com.norratra.GabrielRobocallBlocker.ui.settings.areacodes.exception

internal object SettingsAreaCodesInvalidViewTypeException: RuntimeException()
