/*
 * Gson request body that sends a nullable id list under the JSON key FacebookIDs.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabFacebookIdsMatchRequest(
    @SerializedName("FacebookIDs")
    val facebookIds: List<String>?
)
