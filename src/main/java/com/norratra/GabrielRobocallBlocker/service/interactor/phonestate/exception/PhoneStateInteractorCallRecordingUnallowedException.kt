package com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.exception

/**
 * One shared instance whose stack trace points to its first use.
 */
object PhoneStateInteractorCallRecordingUnallowedException : RuntimeException()
