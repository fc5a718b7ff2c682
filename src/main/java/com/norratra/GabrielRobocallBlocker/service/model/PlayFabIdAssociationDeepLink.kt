/*
 * Sealed DeepLink subtype with four open strings; subclasses in this package and module may
 * override them.
 */
package com.norratra.GabrielRobocallBlocker.service.model

sealed class PlayFabIdAssociationDeepLink(
    open val phone: String,
    open val playFabId: String,
    open val sharedGroupId: String,
    open val referralCode: String
) : DeepLink()
