package com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.exception

/**
 * Reused instance with no message, so match it by reference.
 */
object PhoneStateInteractorInvalidTelephonyEndCallMethodException : RuntimeException()
