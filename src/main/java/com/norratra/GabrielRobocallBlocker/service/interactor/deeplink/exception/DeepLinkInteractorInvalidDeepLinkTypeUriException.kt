/*
 * Shared instance emitted when a link's type parameter is missing or unknown.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.exception

object DeepLinkInteractorInvalidDeepLinkTypeUriException : RuntimeException()
