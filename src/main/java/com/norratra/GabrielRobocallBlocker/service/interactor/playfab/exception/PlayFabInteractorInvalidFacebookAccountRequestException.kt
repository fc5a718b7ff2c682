/*
 * Singleton unchecked exception carrying no message, cause or extra fields.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.exception

object PlayFabInteractorInvalidFacebookAccountRequestException : RuntimeException()
