/*
 * A single shared unchecked exception with no message or cause, internal to the module.
 */
package com.norratra.GabrielRobocallBlocker.ui.search.whitelist.exception

internal object WhitelistInvalidViewTypeException: RuntimeException()
