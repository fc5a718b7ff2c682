/*
 * Maps the incoming_number and date JSON keys of a complaint record, keeping date as an unparsed
 * string.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiCloudScriptResponseComplaint(
    @SerializedName("incoming_number")
    val phoneNumber: String,
    @SerializedName("date")
    val date: String,
)
