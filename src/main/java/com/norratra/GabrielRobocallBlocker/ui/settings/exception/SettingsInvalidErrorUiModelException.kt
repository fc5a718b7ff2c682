/*
 * Declares one shared unchecked exception instance, internal to the module, without message or
 * cause.
 */
package com.norratra.GabrielRobocallBlocker.ui.settings.exception

internal object SettingsInvalidErrorUiModelException: RuntimeException()
