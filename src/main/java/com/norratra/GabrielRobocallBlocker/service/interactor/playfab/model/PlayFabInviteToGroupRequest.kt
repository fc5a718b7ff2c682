/*
 * Invite body with the target group by Id under Group and the invited PlayFabEntity under Entity,
 * both nullable.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.model

import com.google.gson.annotations.SerializedName
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabEntity

data class PlayFabInviteToGroupRequest(
    @SerializedName("Group")
    val group: PlayFabInviteToGroupRequestGroup?,
    @SerializedName("Entity")
    val entity: PlayFabEntity?
)
