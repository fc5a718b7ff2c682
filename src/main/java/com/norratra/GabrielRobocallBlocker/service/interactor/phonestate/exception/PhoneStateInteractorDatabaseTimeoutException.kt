package com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.exception

/**
 * Shared object, so every throw reuses the same stack trace.
 */
object PhoneStateInteractorDatabaseTimeoutException : RuntimeException()
