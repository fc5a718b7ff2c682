/*
 * Function result listing swarm names as strings under the JSON key Swarms.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class AvailableSwarms(
    @SerializedName("Swarms")
    val swarms: List<String>?
) : FunctionResult
