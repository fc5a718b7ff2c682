/*
 * Message-less singleton error whose single stack trace is recorded at first access.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception

object PlayFabApiInvalidVerifyAmazonReceiptCloudScriptBodyException : RuntimeException()
