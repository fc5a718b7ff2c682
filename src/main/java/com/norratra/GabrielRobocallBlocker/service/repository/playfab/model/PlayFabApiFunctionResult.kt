/*
 * Holds only the nullable "Error" entry, so callers must check it for null before use.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiFunctionResult(
    @SerializedName("Error")
    val error: PlayFabApiFunctionResultError?,
)
