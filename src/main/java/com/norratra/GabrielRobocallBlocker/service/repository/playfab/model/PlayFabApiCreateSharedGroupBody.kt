/*
 * Holds one string that Gson reads or writes under the JSON key "SharedGroupId".
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiCreateSharedGroupBody(
    @SerializedName("SharedGroupId")
    val sharedGroupId: String
)
