/*
 * A singleton RuntimeException with no message or cause, visible only inside this module.
 */
package com.norratra.GabrielRobocallBlocker.ui.search.whitelist.exception

internal object WhitelistInvalidDataModelException: RuntimeException()
