/*
 * Gson-mapped function result carrying a nullable list of achievement entries.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class Achievements(
    @SerializedName("Achievement")
    val achievements: List<AchievementsEntry>?
) : FunctionResult {

}
