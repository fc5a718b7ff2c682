/*
 * Stateless singleton RuntimeException; every use shares one instance, so compare by identity.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.exception

object DeepLinkInteractorInvalidAwardInvitationWorkerException : RuntimeException()
