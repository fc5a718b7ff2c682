package com.norratra.GabrielRobocallBlocker.service.repository.billing.exception

/**
 * Single shared instance with no message or cause; compare by identity.
 */
object BillingApiInvalidProductDetailsException : RuntimeException()
