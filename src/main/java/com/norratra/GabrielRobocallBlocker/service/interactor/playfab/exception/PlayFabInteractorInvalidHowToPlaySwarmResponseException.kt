/*
 * Shared single-instance RuntimeException that callers can catch by type or by identity.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.exception

object PlayFabInteractorInvalidHowToPlaySwarmResponseException : RuntimeException()
