package com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.exception

/**
 * Compare by identity; this object is the only instance that exists.
 */
object PhoneStateInteractorInvalidAssociationException : RuntimeException()
