/*
 * Singleton exception; its stack trace reflects first initialization, not each throw.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.messages.exception

internal object MessageInteractorInvalidRulesMapException : RuntimeException()
