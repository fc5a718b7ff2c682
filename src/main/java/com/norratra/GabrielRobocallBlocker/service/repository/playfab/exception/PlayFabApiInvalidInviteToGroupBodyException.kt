package com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception

/**
 * Single shared instance with no message or cause; compare by identity.
 */
object PlayFabApiInvalidInviteToGroupBodyException : RuntimeException()
