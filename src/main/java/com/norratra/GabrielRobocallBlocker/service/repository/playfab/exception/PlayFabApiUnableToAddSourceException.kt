/*
 * Per-throw error whose message is supplied by the caller at construction.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception

class PlayFabApiUnableToAddSourceException(
    message : String
) : RuntimeException(message)
