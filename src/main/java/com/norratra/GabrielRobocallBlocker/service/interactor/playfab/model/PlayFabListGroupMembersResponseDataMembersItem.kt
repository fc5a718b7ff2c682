/*
 * Gson maps the middle layer, where each item carries its own nullable "Members" list of inner
 * member entries.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.model

import com.google.gson.annotations.SerializedName as b

data class PlayFabListGroupMembersResponseDataMembersItem(
    @b("Members")
    val members: List<PlayFabListGroupMembersResponseDataMembersItemMembersItem?>?
)
