/*
 * A function result whose "Locations" object maps each string key to a list of location entries.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class Locations(
    @SerializedName("Locations") val locations: Map<String, List<LocationEntry>>?,
) : FunctionResult
