/*
 * Innermost layer: Gson reads "TitlePlayerAccount" into a PlayFabApiEntity, reached through
 * accountInfo.titleInfo.titlePlayerAccount.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiGetAccountInfoResponseDataTitleInfoPlayerAccount(
        @field:SerializedName("TitlePlayerAccount")
        val titlePlayerAccount: PlayFabApiEntity
)
