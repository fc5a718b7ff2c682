package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.model

import c.g.d.y.b

import com.norratra.GabrielRobocallBlocker.service.model.PlayFabEntity

/**
 * Both fields are nullable, so an entry may lack either part.
 */
data class PlayFabListGroupMembersResponseDataMembersItemMembersItem(
    @b("Key")
    val enitity: PlayFabEntity?,
    @b("Lineage")
    val lineageItem: PlayFabListGroupMembersLineAgeItem?
)
