/*
 * Gson maps the JSON key "AccountInfo" onto accountInfo, the outer layer of a three-level
 * account-info response.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiGetAccountInfoResponseData(
        @field:SerializedName("AccountInfo")
        val accountInfo: PlayFabApiGetAccountInfoResponseDataTitleInfo
) : PlayFabApiResponseData
