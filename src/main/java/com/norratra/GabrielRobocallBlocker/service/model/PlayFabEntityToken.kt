/*
 * Pairs a token string with its entity, read from the EntityToken and Entity keys.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class PlayFabEntityToken(
    @SerializedName("EntityToken")
    val entityToken: String,

    @SerializedName("Entity")
    val entity: PlayFabEntity,
)
