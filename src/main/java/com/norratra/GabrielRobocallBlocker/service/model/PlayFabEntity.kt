/*
 * Identifies an entity by its Id and Type, both required strings.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class PlayFabEntity(
    @SerializedName("Id")
    val id: String,

    @SerializedName("Type")
    val type: String,
)
