/*
 * Shared instance emitted if generating a referral code throws an exception.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.exception

object DeepLinkInteractorInvalidReferralCodeException : RuntimeException()
