/*
 * Shared message-less error object whose stack trace is captured only once.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception

object PlayFabApiUnableToVerifySamsungPurchaseException : RuntimeException()
