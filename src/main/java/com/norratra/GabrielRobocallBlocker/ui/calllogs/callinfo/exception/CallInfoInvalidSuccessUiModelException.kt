/*
 * One object instance of RuntimeException; every throw site reuses it with no message.
 */
package com.norratra.GabrielRobocallBlocker.ui.calllogs.callinfo.exception

object CallInfoInvalidSuccessUiModelException : RuntimeException()
