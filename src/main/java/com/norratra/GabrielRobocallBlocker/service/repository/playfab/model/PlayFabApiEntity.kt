/*
 * Pairs a non-null string id with a nullable type, mapped from the JSON keys "Id" and "Type".
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiEntity(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Type")
    val type: String?
)
