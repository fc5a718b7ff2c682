package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

/**
 * The URL stays null when the response lacks this key. It is the address
 * downloadFileWithDynamicUrlAsync fetches.
 */
data class PlayFabContentDownloadUrlResponseData(
    @SerializedName("URL")
    val url: String?,
) : PlayFabData
