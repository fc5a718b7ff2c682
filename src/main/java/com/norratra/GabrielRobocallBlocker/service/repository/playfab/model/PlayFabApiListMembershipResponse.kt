package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * PlayFab Api ListMembership Response
 */
data class PlayFabApiListMembershipResponse(
    @b_2(value = "Groups")
    val groups: List<PlayFabApiGroupWithRoles>
) : PlayFabApiResponseData
