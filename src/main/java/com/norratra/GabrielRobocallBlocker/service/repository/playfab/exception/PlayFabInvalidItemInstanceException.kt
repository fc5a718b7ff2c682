/*
 * Message-less singleton; each throw reuses the stack trace recorded at first use.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception

object PlayFabInvalidItemInstanceException : RuntimeException()
