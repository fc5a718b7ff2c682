package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.model

import c.g.d.y.b

/**
 * This is the second nesting level; the inner list and its items are nullable too.
 */
data class PlayFabListGroupMembersResponseDataMembersItem(
    @b("Members")
    val members: List<PlayFabListGroupMembersResponseDataMembersItemMembersItem?>?
)
