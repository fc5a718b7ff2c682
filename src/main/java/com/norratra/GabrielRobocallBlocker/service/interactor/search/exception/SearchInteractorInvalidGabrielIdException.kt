/*
 * A singleton unchecked exception with no message; every throw reuses one instance.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.search.exception

object SearchInteractorInvalidGabrielIdException : RuntimeException()
