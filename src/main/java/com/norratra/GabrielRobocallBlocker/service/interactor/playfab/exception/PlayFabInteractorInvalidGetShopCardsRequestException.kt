/*
 * Single shared, message-less instance, so its stack trace is recorded once, at initialization.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.exception

object PlayFabInteractorInvalidGetShopCardsRequestException : RuntimeException()
