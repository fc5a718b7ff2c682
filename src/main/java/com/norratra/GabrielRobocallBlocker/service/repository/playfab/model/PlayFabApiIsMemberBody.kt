package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * PlayFab Api IsMember Body
 */
data class PlayFabApiIsMemberBody(
    @b_2(value = "Group")
    val group: PlayFabApiEntity,
    @b_2(value = "Entity")
    val entity: PlayFabApiEntity
)
