package com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.exception

/**
 * Emitted by buildCallRecordingSingle when any argument is missing or mistyped.
 */
object PhoneStateInteractorInvalidCallRecordingException : RuntimeException()
