/*
 * One shared exception instance, signalling that the friends JSON could not be parsed.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.facebook.exception

object FacebookInteractorParseFriendsResponseException : RuntimeException()
