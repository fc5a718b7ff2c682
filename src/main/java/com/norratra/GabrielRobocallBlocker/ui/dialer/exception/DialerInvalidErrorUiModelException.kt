/*
 * Singleton unchecked exception without a message or cause, named for invalid error UI models.
 */
package com.norratra.GabrielRobocallBlocker.ui.dialer.exception

object DialerInvalidErrorUiModelException : RuntimeException()
