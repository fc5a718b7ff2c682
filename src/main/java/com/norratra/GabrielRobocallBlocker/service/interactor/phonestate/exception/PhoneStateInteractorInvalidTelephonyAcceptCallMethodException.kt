package com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.exception

/**
 * Shared singleton error whose stack trace is captured only once.
 */
object PhoneStateInteractorInvalidTelephonyAcceptCallMethodException : RuntimeException()
