/*
 * Shared message-less error raised when a create-group response yields no group id.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.exception

object PlayFabInteractorInvalidCreateGroupResponseException : RuntimeException()
