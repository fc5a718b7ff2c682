/*
 * Singleton error with no message; every throw shares one stack trace.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception

object PlayFabApiUnableToRewardPointsForReasonException : RuntimeException()
