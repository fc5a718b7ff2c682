/*
 * Deep link payload that extends the parent association type with a groupId. Each overridden
 * property is also forwarded unchanged to the parent constructor.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class AssociatedContactTeamInvitationDeepLink(
    override val phone: String,
    override val playFabId: String,
    override val sharedGroupId: String,
    override val referralCode: String,
    val groupId: String
) : PlayFabIdAssociationDeepLink(
    phone = phone,
    playFabId = playFabId,
    sharedGroupId = sharedGroupId,
    referralCode = referralCode
)
