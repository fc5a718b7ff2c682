/*
 * Public singleton without message; every throw reuses the same instance and stack trace.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.messages.exception

object MessageInteractorInvalidBroadcastActionException : RuntimeException()
