/*
 * Error with a caller-provided message, constructed anew for each failure it reports.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception

class PlayFabApiUnableToCreateSharedGroupException(
    message : String
) : RuntimeException(message)
