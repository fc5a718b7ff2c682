package com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception

/**
 * The message is the string form of the news item that could not be read (empty when that string
 * could not be built).
 */
class PlayFabApiInvalidNewsFeedItemException(
    message: String
) : RuntimeException(message)
