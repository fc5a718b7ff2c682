/*
 * Deep link payload carrying only the four parent association fields, overriding each and passing
 * them unchanged to the parent constructor.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class AssociatedFavoriteDeepLink(
    override val phone: String,
    override val playFabId: String,
    override val sharedGroupId: String,
    override val referralCode: String
) : PlayFabIdAssociationDeepLink(
    phone = phone,
    playFabId = playFabId,
    sharedGroupId = sharedGroupId,
    referralCode = referralCode
)
