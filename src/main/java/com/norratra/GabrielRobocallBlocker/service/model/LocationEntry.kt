/*
 * Holds one JSON location record by mapping the "State" and "Enable" keys to properties.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class LocationEntry(
    @SerializedName("State") val state: String?,
    @SerializedName("Enable") val enable: Boolean,
)
