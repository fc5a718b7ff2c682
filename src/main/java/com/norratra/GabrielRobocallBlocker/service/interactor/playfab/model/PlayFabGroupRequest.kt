/*
 * Request body that wraps a nullable PlayFabEntity under the JSON key Group.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.model

import com.google.gson.annotations.SerializedName
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabEntity

data class PlayFabGroupRequest(
    @SerializedName("Group")
    val group: PlayFabEntity?
)
