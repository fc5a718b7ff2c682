package com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.exception

/**
 * Singleton error without message or cause; check for it by reference.
 */
object PhoneStateInteractorCallRecordingWhitelistDisabledException : RuntimeException()
