/*
 * Singleton RuntimeException; the stack trace is recorded once, when the object first initializes.
 */
package com.norratra.GabrielRobocallBlocker.view.ui.main.exception

internal object MainViewModelUnableToWriteRequestSmsPermissionMethodException : RuntimeException()
