/*
 * Gson-mapped entry whose JSON keys differ from its property names: "DisplayName" fills name, and
 * "AvatarUrl" fills avatar, the only nullable field.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class GetMyFavoritesResponseItem(
        @SerializedName("PlayfabId") val playFabId: String,
        @SerializedName("DisplayName") val name: String,
        @SerializedName("AvatarUrl") val avatar: String?
)
