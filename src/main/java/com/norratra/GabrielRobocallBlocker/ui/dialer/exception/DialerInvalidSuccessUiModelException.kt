/*
 * Singleton unchecked exception named for invalid success UI models; it has no message.
 */
package com.norratra.GabrielRobocallBlocker.ui.dialer.exception

object DialerInvalidSuccessUiModelException : RuntimeException()
