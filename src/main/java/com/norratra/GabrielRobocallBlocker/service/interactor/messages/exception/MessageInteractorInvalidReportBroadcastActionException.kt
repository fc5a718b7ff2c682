/*
 * Shared internal instance with no message or cause, reused on every throw.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.messages.exception

internal object MessageInteractorInvalidReportBroadcastActionException : RuntimeException()
