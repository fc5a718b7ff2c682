/*
 * Groups two complaint collections under the JSON keys blacklisted and classified, each wrapped in
 * the same value type.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiCloudScriptResponseFiled(
    @SerializedName("blacklisted")
    val blacklisted: PlayFabApiCloudScriptResponseFiledValue,
    @SerializedName("classified")
    val classified: PlayFabApiCloudScriptResponseFiledValue
)
