/*
 * Middle layer of the account-info response: Gson reads the nested "TitleInfo" JSON object into
 * titleInfo.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiGetAccountInfoResponseDataTitleInfo(
        @field:SerializedName("TitleInfo")
        val titleInfo: PlayFabApiGetAccountInfoResponseDataTitleInfoPlayerAccount
)
