/*
 * Message-less singleton; throwing it never records the stack of the current call site.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception

object PlayFabApiUnableToAcceptTeamInvitationException : RuntimeException()
