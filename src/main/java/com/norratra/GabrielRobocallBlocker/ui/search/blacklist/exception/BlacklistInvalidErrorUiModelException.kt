/*
 * One shared RuntimeException object; every throw reuses this same instance.
 */
package com.norratra.GabrielRobocallBlocker.ui.search.blacklist.exception

object BlacklistInvalidErrorUiModelException : RuntimeException()
