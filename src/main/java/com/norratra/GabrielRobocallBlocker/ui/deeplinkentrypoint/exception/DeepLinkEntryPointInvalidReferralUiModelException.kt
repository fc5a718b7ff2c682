/*
 * A single shared RuntimeException object, created without a message.
 */
package com.norratra.GabrielRobocallBlocker.ui.deeplinkentrypoint.exception

internal object DeepLinkEntryPointInvalidReferralUiModelException : RuntimeException()
