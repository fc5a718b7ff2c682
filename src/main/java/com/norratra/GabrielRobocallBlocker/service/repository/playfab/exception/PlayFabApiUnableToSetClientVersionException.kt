/*
 * Error carrying a caller-supplied message, with a new instance built for every throw.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception

class PlayFabApiUnableToSetClientVersionException(
    message : String
) : RuntimeException(message)
