package com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.exception

/**
 * Emitted when the telephony stub or phone binder cannot be resolved.
 */
object PhoneStateInteractorInvalidTelephonyObjectException : RuntimeException()
