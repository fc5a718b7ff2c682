/*
 * Each section is nullable: when its JSON key, "UserVirtualCurrency" or "AccountInfo", is absent,
 * Gson leaves that field null, so callers must check.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiGetPlayerCombinedInfoResultPayload(
        @field:SerializedName("UserVirtualCurrency")
        val virtualCurrency: PlayFabApiUserVirtualCurrency?,

        @field:SerializedName("AccountInfo")
        val accountInfo: PlayFabApiUserAccountInfo?
)
