package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * PlayFab Api IsMember Response
 */
data class PlayFabApiIsMemberResponse(
    @b_2(value = "IsMember")
    val isMember: Boolean
) : PlayFabApiResponseData
