/*
 * Deep link that passes its four overridden properties unchanged to the
 * PlayFabIdAssociationDeepLink constructor and adds groupId, so equality compares all five.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class NonAssociatedContactTeamInvitationDeepLink(
    override val phone: String,
    override val playFabId: String,
    override val sharedGroupId: String,
    override val referralCode: String,
    val groupId: String
) : PlayFabIdAssociationDeepLink(phone, playFabId, sharedGroupId, referralCode)
