/*
 * One theory with its game id, player id and type; annotations fix the lowercase JSON keys, all
 * values nullable.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class TheoryItem(
    @SerializedName("theory")
    val theory: String?,

    @SerializedName("gameid")
    val gameid: String?,

    @SerializedName("playfabid")
    val playfabid: String?,

    @SerializedName("theory_type")
    val theory_type: String?
)
