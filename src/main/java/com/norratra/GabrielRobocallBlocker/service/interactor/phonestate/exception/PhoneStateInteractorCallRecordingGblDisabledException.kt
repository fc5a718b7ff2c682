package com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.exception

/**
 * Shared singleton error: match it by identity, since it carries no message.
 */
object PhoneStateInteractorCallRecordingGblDisabledException : RuntimeException()
