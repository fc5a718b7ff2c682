/*
 * Create-group request body; Gson serializes groupName under the GroupName key.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabCreateGroupRequest(
    @SerializedName("GroupName") val groupName: String
)
