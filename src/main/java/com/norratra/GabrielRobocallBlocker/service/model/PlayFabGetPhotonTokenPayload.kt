/*
 * A request body that carries the Photon application id under the "PhotonApplicationId" key.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class PlayFabGetPhotonTokenPayload(
    @SerializedName("PhotonApplicationId") val photonApplicationId: String?
)
