/*
 * PlayFab data holding the Photon custom authentication token, read from the
 * "PhotonCustomAuthenticationToken" key.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class PlayFabPhotonTokenData(
    @SerializedName("PhotonCustomAuthenticationToken") val photonCustomAuthenticationToken: String?,
) : PlayFabData
