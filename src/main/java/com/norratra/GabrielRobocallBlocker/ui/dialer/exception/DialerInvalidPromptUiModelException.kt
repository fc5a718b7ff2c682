/*
 * One shared RuntimeException instance, named for invalid prompt UI models, with no message.
 */
package com.norratra.GabrielRobocallBlocker.ui.dialer.exception

object DialerInvalidPromptUiModelException : RuntimeException()
