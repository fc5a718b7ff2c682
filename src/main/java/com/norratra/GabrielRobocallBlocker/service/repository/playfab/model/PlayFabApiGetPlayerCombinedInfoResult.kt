/*
 * Combined-info response: Gson reads the "InfoResultPayload" JSON object into payload, which holds
 * the returned sections.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiGetPlayerCombinedInfoResult(
        @field:SerializedName("InfoResultPayload")
        val payload: PlayFabApiGetPlayerCombinedInfoResultPayload
) : PlayFabApiResponseData
