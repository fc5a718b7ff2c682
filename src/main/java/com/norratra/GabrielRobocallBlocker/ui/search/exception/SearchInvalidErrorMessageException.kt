/*
 * A singleton unchecked exception with no message or cause, visible only within this module.
 */
package com.norratra.GabrielRobocallBlocker.ui.search.exception

internal object SearchInvalidErrorMessageException: RuntimeException()
