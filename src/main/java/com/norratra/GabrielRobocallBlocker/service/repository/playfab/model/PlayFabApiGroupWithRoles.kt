package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * PlayFab Api Group With Roles
 */
data class PlayFabApiGroupWithRoles(
    @b_2(value = "GroupName")
    val groupName: String,
    @b_2(value = "Group")
    val group: PlayFabApiEntity,
    @b_2(value = "Roles")
    val roles: List<PlayFabApiGroupRole>
)
