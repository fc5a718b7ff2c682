/*
 * Message-less singleton error; its stack trace comes from when the object first loaded.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception

object PlayFabApiUnableToRedeemPointsIntoCryptoException : RuntimeException()
