/*
 * Shared instance emitted when buildDeepLinkUriSingle cannot assemble a link URI.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.exception

object DeepLinkInteractorInvalidDeepLinkException : RuntimeException()
