/*
 * Request body that Gson serializes as a single "Language" string field.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiSetProfileLanguageBody(
    @SerializedName("Language")
    val language: String
)
