/*
 * Gson maps one member entry: the JSON "Key" fills the entity and "Lineage" fills the lineage
 * item, and a missing key leaves null.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.model

import com.google.gson.annotations.SerializedName as b

import com.norratra.GabrielRobocallBlocker.service.model.PlayFabEntity

data class PlayFabListGroupMembersResponseDataMembersItemMembersItem(
    @b("Key")
    val enitity: PlayFabEntity?,
    @b("Lineage")
    val lineageItem: PlayFabListGroupMembersLineAgeItem?
)
