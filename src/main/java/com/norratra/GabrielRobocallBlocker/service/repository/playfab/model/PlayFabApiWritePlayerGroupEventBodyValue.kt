/*
 * Player event body variant that carries only a group ID under the key GroupId.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiWritePlayerGroupEventBodyValue(
    @SerializedName("GroupId")
    val groupId: String
) : PlayFabApiWritePlayerEventBodyValue
