/*
 * Message-less RuntimeException singleton, so all throws share one instance and one stack trace.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.exception

object PlayFabInteractorInvalidPhotonTokenResponseException : RuntimeException()
