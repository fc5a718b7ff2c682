package com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception

/**
 * The message is the raw error body PlayFab answered with when it refused the purchase for a
 * reason other than a receipt already used.
 */
class PlayFabApiInvalidUnableToValidateGooglePlayPurchaseException(
    message: String
) : RuntimeException(message)
