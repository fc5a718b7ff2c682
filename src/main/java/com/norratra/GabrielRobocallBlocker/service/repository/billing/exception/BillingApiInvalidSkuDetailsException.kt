/*
 * One shared RuntimeException instance, so every throw reuses it and its first stack trace.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.billing.exception

object BillingApiInvalidSkuDetailsException : RuntimeException()
