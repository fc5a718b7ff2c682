package com.norratra.GabrielRobocallBlocker.service.model

import c.g.d.y.b as SerializedName

/**
 * Readers must handle a null list as well as an empty one.
 */
data class Associations(
    @SerializedName("Associations")
    val associations: List<AssociationEntry>?
) : FunctionResult
