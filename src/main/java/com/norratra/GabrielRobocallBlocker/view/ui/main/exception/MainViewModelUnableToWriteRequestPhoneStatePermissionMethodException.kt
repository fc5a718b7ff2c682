/*
 * Stateless singleton RuntimeException, so every throw reuses one instance and its stack trace.
 */
package com.norratra.GabrielRobocallBlocker.view.ui.main.exception

internal object MainViewModelUnableToWriteRequestPhoneStatePermissionMethodException : RuntimeException()
