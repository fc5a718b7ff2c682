/*
 * Response that holds a shared group's members as strings, typed as PlayFabData rather than
 * PlayFabApiResponseData.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.norratra.GabrielRobocallBlocker.service.model.PlayFabData
import com.google.gson.annotations.SerializedName

data class PlayFabGetSharedGroupDataResponse(
    @SerializedName("Members")
    val members: List<String>
) : PlayFabData
