/*
 * Shared message-less error raised when building an APN registration request fails.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.exception

object PlayFabInteractorInvalidApnRegistrationRequestException : RuntimeException()
