/*
 * Wraps the complaint list read from filed_complaints; Gson may leave it null when that key is
 * absent despite the non-null type.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiCloudScriptResponseFiledValue(
    @SerializedName("filed_complaints")
    val filedComplaints: List<PlayFabApiCloudScriptResponseComplaint>
)
