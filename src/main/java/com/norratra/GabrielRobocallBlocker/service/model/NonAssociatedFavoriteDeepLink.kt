/*
 * Data subclass that forwards its four overridden properties unchanged to the
 * PlayFabIdAssociationDeepLink constructor and adds no fields.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class NonAssociatedFavoriteDeepLink(
    override val phone: String,
    override val playFabId: String,
    override val sharedGroupId: String,
    override val referralCode: String
) : PlayFabIdAssociationDeepLink(phone, playFabId, sharedGroupId, referralCode)
