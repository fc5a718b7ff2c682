/*
 * One achievement's status, name and points, with JSON keys set by SerializedName annotations.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class AchievementsEntry(
    @SerializedName("Status")
    val done: Boolean = false,
    @SerializedName("AchievementName")
    val name:String?="",
    @SerializedName("Points")
    val points:Int
)
