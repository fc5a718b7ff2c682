package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * PlayFab Api Group Role
 */
data class PlayFabApiGroupRole(
    @b_2(value = "RoleId")
    val roleId: String
)
