/*
 * A singleton RuntimeException with no message or cause, visible only within this module.
 */
package com.norratra.GabrielRobocallBlocker.ui.settings.areacodes.exception

internal object SettingsAreaCodesInvalidDataModelException: RuntimeException()
