/*
 * Holds a referral's phone, PlayFab ID, shared group ID and referral code.
 */
package com.norratra.GabrielRobocallBlocker.service.model

/**
 * Each property overrides the parent's and is passed to its constructor in the same order.
 */
data class ReferralDeepLink(
    override val phone: String,
    override val playFabId: String,
    override val sharedGroupId: String,
    override val referralCode: String
) : PlayFabIdAssociationDeepLink(phone, playFabId, sharedGroupId, referralCode)
