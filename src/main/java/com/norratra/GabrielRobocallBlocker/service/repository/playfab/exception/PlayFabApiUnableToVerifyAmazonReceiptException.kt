/*
 * Message-less singleton; its stack trace reflects first access, not the throw site.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception

object PlayFabApiUnableToVerifyAmazonReceiptException : RuntimeException()
