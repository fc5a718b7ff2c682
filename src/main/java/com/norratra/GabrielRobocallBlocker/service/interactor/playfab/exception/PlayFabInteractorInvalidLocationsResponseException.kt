/*
 * One-instance unchecked exception with no message, always thrown by reference.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.exception

object PlayFabInteractorInvalidLocationsResponseException : RuntimeException()
