/*
 * Create-group reply read from the GroupName and Group keys; the id of group, a PlayFabEntityKey,
 * is what parseGroupIdFromCreateGroupResponseSingle emits.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.model

import com.google.gson.annotations.SerializedName

import com.norratra.GabrielRobocallBlocker.service.model.PlayFabData
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabEntity as PlayFabEntityKey

data class PlayFabCreateGroupResponse(
    @SerializedName("GroupName") val groupName: String,
    @SerializedName("Group") val group: PlayFabEntityKey
) : PlayFabData
