/*
 * Declares one shared unchecked exception instance with no message or cause.
 */
package com.norratra.GabrielRobocallBlocker.ui.search.whitelist.exception

internal object WhitelistInvalidErrorUiModelException: RuntimeException()
