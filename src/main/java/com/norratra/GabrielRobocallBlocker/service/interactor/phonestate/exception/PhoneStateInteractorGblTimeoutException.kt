package com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.exception

/**
 * Single reused instance; it carries no message, cause or fresh trace.
 */
object PhoneStateInteractorGblTimeoutException : RuntimeException()
