/*
 * Link request body that sends one nullable access token under the JSON key AccessToken.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabLinkFacebookAccountRequest(
        @SerializedName("AccessToken") val accessToken: String?
)
