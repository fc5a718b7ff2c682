/*
 * Response wrapper with no SerializedName, so Gson maps its field from the JSON key data.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.model

data class PlayFabFacebookIdsMatchResponse(
    val data: PlayFabFacebookIdsMatchResponseData?
)
