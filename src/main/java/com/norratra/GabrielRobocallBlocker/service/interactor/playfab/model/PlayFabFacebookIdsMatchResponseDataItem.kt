/*
 * One match pair of FacebookId and PlayFabId strings, each left null when its key is absent from
 * the JSON.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabFacebookIdsMatchResponseDataItem(
    @SerializedName("FacebookId")
    val facebookId: String?,
    @SerializedName("PlayFabId")
    val playFabId: String?
)
