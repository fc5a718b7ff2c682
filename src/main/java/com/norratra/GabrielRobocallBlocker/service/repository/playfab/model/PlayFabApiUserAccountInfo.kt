/*
 * Gson model for account info that holds only the nested TitleInfo object.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiUserAccountInfo(
    @SerializedName("TitleInfo")
    val titleInfo: PlayFabApiUserTitleInfo
)
