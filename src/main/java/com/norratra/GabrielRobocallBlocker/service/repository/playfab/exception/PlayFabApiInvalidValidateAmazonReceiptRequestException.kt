/*
 * A single shared, message-free exception instance that carries no request details, so callers can
 * match it by identity.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception

internal object PlayFabApiInvalidValidateAmazonReceiptRequestException : RuntimeException()
