/*
 * Message-less singleton RuntimeException; callers match it by identity, not by type.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception

object PlayFabApiAccessForbiddenException : RuntimeException()
