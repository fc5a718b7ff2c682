/*
 * Error built per throw, holding whatever explanatory message the caller passes in.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception

class PlayFabApiUnableToAddSharedGroupMembersException(
    message : String
) : RuntimeException(message)
