/*
 * Request body naming a shared group and the PlayFab ids to add, serialized by Gson under the
 * PascalCase keys SharedGroupId and PlayFabIds.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiAddSharedGroupMembersBody(
    @SerializedName("SharedGroupId") val sharedGroupId : String,
    @SerializedName("PlayFabIds") val playFabIds : List<String>
)
