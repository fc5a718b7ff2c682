/*
 * A module-internal singleton RuntimeException, thrown as the same instance each time, without
 * message or cause.
 */
package com.norratra.GabrielRobocallBlocker.ui.search.whitelist.exception

internal object WhitelistInvalidSuccessUiModelException: RuntimeException()
