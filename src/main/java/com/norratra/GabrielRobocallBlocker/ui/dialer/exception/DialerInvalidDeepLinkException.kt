/*
 * Shared RuntimeException object named for invalid deep links; it carries no message.
 */
package com.norratra.GabrielRobocallBlocker.ui.dialer.exception

object DialerInvalidDeepLinkException : RuntimeException()
