/*
 * A Gson model that reads the JSON key "ClientVersionMap" into versionMap as a raw string, which
 * stays null when the key is absent.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiTitleDataResponseValueVersions(
    @SerializedName("ClientVersionMap") val versionMap: String?
) :
    PlayFabApiTitleDataResponseValue
