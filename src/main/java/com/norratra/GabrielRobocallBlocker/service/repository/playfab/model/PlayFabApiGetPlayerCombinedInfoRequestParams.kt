/*
 * Flags naming which sections the combined-info call should return, written by Gson as the
 * "GetUserAccountInfo" and "GetUserVirtualCurrency" booleans.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiGetPlayerCombinedInfoRequestParams(
        @field:SerializedName("GetUserAccountInfo")
        val getUserAccountInfo: Boolean?,

        @field:SerializedName("GetUserVirtualCurrency")
        val getUserVirtualCurrency: Boolean?
)
