/*
 * One object instance of RuntimeException; every throw site reuses it with no message.
 */
package com.norratra.GabrielRobocallBlocker.ui.calllogs.exception

object CallLogsInvalidKnownCallerIdDataModelException : RuntimeException()
