/*
 * A single shared, message-free exception instance that FacebookApi emits when the current access
 * token is missing or expired.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.facebook.exception

internal object FacebookApiInvalidAccessTokenException : RuntimeException()
