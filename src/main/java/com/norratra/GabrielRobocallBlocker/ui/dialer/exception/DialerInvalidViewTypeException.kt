/*
 * Singleton RuntimeException named for unknown view types; all throws share one instance.
 */
package com.norratra.GabrielRobocallBlocker.ui.dialer.exception

object DialerInvalidViewTypeException : RuntimeException()
