/*
 * Internal singleton exception, created once, so all throws share one stack trace.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.messages.exception

internal object MessageInteractorInvalidGenensisRulesMapException : RuntimeException()
