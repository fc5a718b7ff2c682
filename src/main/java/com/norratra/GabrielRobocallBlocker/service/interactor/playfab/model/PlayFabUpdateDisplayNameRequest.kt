/*
 * Request body whose "DisplayName" JSON field Gson writes from the nullable displayName.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.model

import com.google.gson.annotations.SerializedName as b

data class PlayFabUpdateDisplayNameRequest(
    @b("DisplayName")
    val displayName: String?
)
