/*
 * Shared message-less error raised when building a group event body fails.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.exception

object PlayFabInteractorInvalidGroupEventRequestException : RuntimeException()
