package com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.exception

/**
 * Emitted when ITelephony cannot be loaded; the cause is dropped.
 */
object PhoneStateInteractorInvalidTelephonyClassException : RuntimeException()
