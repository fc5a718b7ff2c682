/*
 * Declares one module-internal unchecked exception instance that carries no message or cause.
 */
package com.norratra.GabrielRobocallBlocker.ui.settings.areacodes.exception

internal object SettingsAreaCodesInvalidErrorUiModelException: RuntimeException()
