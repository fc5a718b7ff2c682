package com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.exception

/**
 * Kept as a single shared instance, so its stack trace comes from first use.
 */
object PhoneStateInteractorCallRecordingContactsDisabledException : RuntimeException()
