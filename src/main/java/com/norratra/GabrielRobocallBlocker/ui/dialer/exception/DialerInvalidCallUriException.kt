/*
 * Singleton RuntimeException with no message; every throw shares this one instance.
 */
package com.norratra.GabrielRobocallBlocker.ui.dialer.exception

object DialerInvalidCallUriException : RuntimeException()
