/*
 * A single shared unchecked exception instance, with no message or cause.
 */
package com.norratra.GabrielRobocallBlocker.ui.search.blacklist.exception

object BlacklistInvalidDataModelException : RuntimeException()
