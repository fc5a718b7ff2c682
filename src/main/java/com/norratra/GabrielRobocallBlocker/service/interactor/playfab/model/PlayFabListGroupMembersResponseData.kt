package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.model

import c.g.d.y.b

/**
 * Both the list and each of its entries may be null, so readers must check each level.
 */
data class PlayFabListGroupMembersResponseData(
    @b("Members")
    val members: List<PlayFabListGroupMembersResponseDataMembersItem?>?
)
