/*
 * Shared instance emitted when the fields of an already typed link cannot be read.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.exception

object DeepLinkInteractorInvalidPlayFabIdAssociationDeepLinkUriException : RuntimeException()
