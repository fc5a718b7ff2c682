/*
 * A single shared RuntimeException instance; it declares no message and no cause.
 */
package com.norratra.GabrielRobocallBlocker.ui.search.blacklist.exception

object BlacklistInvalidViewTypeException : RuntimeException()
