/*
 * Singleton error without message; its stack trace is captured once at object initialization.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception

object PlayFabApiUnableToAddNameKeyException : RuntimeException()
