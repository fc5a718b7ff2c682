/*
 * A singleton unchecked exception without message or cause, thrown as one instance.
 */
package com.norratra.GabrielRobocallBlocker.ui.calllogs.exception

object CallLogsInvalidContactCallerIdItemUiModelException : RuntimeException()
