/*
 * Passes a PlayFab ID to a cloud script function; Gson serializes it under the key PlayfabId.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class CancelFavoriteInvitationParam(
    @SerializedName(value = "PlayfabId")
    val playFabId: String
) : PlayFabCloudScriptFunctionParam
