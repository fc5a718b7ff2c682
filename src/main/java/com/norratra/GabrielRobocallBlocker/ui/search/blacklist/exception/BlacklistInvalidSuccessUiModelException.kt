/*
 * A singleton unchecked exception that carries neither a message nor a cause.
 */
package com.norratra.GabrielRobocallBlocker.ui.search.blacklist.exception

object BlacklistInvalidSuccessUiModelException : RuntimeException()
