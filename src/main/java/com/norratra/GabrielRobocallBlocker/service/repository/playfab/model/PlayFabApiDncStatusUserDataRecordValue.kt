package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

/**
 * One PlayFab UserDataRecord. Value holds the stored status as a JSON-encoded string, so the
 * parsers decode it with Gson; it is null when the record has no value.
 */
data class PlayFabApiDncStatusUserDataRecordValue(
    @SerializedName("Value")
    val value: String?
)
