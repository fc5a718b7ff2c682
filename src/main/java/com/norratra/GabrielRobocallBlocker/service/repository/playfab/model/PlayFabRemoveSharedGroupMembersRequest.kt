/*
 * Gson serializes this request body with the capitalized SharedGroupId and PlayFabIds JSON keys.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabRemoveSharedGroupMembersRequest(
    @SerializedName("SharedGroupId")
    val sharedGroupId: String,
    @SerializedName("PlayFabIds")
    val playFabIds: List<String>,
)
