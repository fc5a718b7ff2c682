package com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.exception

/**
 * Emitted by parseCallStateExtra for a null or unknown call state.
 */
object PhoneStateInteractorInvalidCallStateException : RuntimeException()
