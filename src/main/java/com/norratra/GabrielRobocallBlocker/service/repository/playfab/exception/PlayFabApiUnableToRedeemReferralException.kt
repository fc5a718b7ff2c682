/*
 * Error taking a caller-supplied message; a fresh instance is created for each throw.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception

class PlayFabApiUnableToRedeemReferralException(message : String) : RuntimeException(message)
