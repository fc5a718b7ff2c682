/*
 * Request body for the combined player info call: Gson writes it as an "InfoRequestParameters"
 * object wrapping the flags.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiGetPlayerCombinedInfoBody(
        @field:SerializedName("InfoRequestParameters")
        val infoRequestParameters: PlayFabApiGetPlayerCombinedInfoRequestParams
)
