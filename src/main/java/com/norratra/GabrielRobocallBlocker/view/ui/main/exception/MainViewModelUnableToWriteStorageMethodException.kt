/*
 * One shared RuntimeException instance, so callers can match it by identity.
 */
package com.norratra.GabrielRobocallBlocker.view.ui.main.exception

internal object MainViewModelUnableToWriteStorageMethodException : RuntimeException()
