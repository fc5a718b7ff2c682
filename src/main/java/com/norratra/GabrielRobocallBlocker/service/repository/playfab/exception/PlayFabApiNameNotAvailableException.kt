/*
 * Singleton error with no message; its stack trace comes from first initialization.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception

object PlayFabApiNameNotAvailableException : RuntimeException()
