package com.norratra.GabrielRobocallBlocker.service.model

import c.g.d.y.b as SerializedName

/**
 * Swarms arrive as plain names; the list itself may be null.
 */
data class AvailableSwarms(
    @SerializedName("Swarms")
    val swarms: List<String>?
) : FunctionResult
