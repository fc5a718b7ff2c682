package com.norratra.GabrielRobocallBlocker.service.model

import c.g.d.y.b as SerializedName

/**
 * The list is nullable, so readers must handle a missing value.
 */
data class Achievements(
    @SerializedName("Achievement")
    val achievements: List<AchievementsEntry>?
) : FunctionResult {

}
