/*
 * Single shared unchecked exception with no message or cause.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.exception

object PlayFabInteractorNameNotAvailableException : RuntimeException()
