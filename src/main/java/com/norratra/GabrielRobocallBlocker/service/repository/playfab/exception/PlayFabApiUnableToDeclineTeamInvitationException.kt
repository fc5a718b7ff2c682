/*
 * Singleton, message-less error; the same object and stack trace serve every throw.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception

object PlayFabApiUnableToDeclineTeamInvitationException : RuntimeException()
