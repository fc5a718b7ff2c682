package com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.exception

/**
 * A shared singleton, so it cannot say which input caused it.
 */
object PhoneStateInteractorInvalidBroadcastActionException : RuntimeException()
