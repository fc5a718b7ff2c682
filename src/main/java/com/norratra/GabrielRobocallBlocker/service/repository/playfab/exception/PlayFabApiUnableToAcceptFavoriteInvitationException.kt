/*
 * Error carrying a caller-supplied message, so each throw creates a new instance.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception

class PlayFabApiUnableToAcceptFavoriteInvitationException(
    message : String
) : RuntimeException(message)
