/*
 * Nests the list of matched items read from the JSON key Data, which may be null.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabFacebookIdsMatchResponseData(
    @SerializedName("Data")
    val data: List<PlayFabFacebookIdsMatchResponseDataItem>?
)
