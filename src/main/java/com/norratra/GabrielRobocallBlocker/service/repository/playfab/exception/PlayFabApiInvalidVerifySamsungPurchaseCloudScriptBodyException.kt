/*
 * One shared, message-less instance, so every throw reuses the same stack trace.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception

object PlayFabApiInvalidVerifySamsungPurchaseCloudScriptBodyException : RuntimeException()
