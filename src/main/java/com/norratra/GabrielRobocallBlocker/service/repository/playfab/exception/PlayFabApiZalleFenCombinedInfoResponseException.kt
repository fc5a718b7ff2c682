/*
 * Singleton, message-less error whose stack trace is recorded once at initialization.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception

object PlayFabApiZalleFenCombinedInfoResponseException : RuntimeException()
