/*
 * A singleton unchecked exception, internal to the module, with neither message nor cause.
 */
package com.norratra.GabrielRobocallBlocker.ui.settings.exception

internal object SettingsInvalidSubscriptionUiModelException: RuntimeException()
