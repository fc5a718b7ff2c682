/*
 * Singleton exception with no message; its stack trace is captured once, at first use.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.downvote.exception

internal object DownvoteInteractorInvalidGabrielIdException : RuntimeException()
