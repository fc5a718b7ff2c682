/*
 * Gson maps the JSON keys "Id" and "Type" onto groupId and groupType.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class Group(
        @SerializedName("Id") val groupId: String,
        @SerializedName("Type") val groupType: String
)
