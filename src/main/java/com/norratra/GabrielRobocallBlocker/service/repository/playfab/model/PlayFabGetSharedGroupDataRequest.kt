/*
 * Request for a shared group's data by its ID, with a flag that asks whether to include the member
 * list.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabGetSharedGroupDataRequest(
    @SerializedName("SharedGroupId")
    val sharedGroupId: String,
    @SerializedName("GetMembers")
    val getMembers: Boolean
)
