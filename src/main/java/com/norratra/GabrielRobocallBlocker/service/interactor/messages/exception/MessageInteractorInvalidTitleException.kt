/*
 * Internal object exception carrying no message; the one instance is reused.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.messages.exception

internal object MessageInteractorInvalidTitleException  : RuntimeException()
