/*
 * Overrides all four properties of PlayFabIdAssociationDeepLink and passes the same values to its
 * constructor, so parent and subclass always agree; equality compares all four.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class SpoofDetectionDeepLink(
    override val phone: String,
    override val playFabId: String,
    override val sharedGroupId: String,
    override val referralCode: String
) : PlayFabIdAssociationDeepLink(phone, playFabId, sharedGroupId, referralCode)
