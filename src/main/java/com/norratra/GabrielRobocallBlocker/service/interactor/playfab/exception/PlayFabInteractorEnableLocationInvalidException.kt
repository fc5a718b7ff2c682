/*
 * Message-less singleton unchecked exception, thrown and caught as one shared instance.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.exception

object PlayFabInteractorEnableLocationInvalidException : RuntimeException()
