/*
 * Gson fills "Members" from the JSON; the list and any of its entries may be null.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.model

import com.google.gson.annotations.SerializedName as b

data class PlayFabListGroupMembersResponseData(
    @b("Members")
    val members: List<PlayFabListGroupMembersResponseDataMembersItem?>?
)
