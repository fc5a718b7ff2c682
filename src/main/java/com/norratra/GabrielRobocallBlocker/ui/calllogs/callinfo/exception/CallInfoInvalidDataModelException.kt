/*
 * A single shared RuntimeException with no message; each throw reuses that one instance.
 */
package com.norratra.GabrielRobocallBlocker.ui.calllogs.callinfo.exception

object CallInfoInvalidDataModelException : RuntimeException()
