/*
 * Message-less singleton exception; its stack trace is captured once, when it is first created.
 */
package com.norratra.GabrielRobocallBlocker.ui.dialer.exception

object DialerInvalidDataModelException : RuntimeException()
