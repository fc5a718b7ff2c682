/*
 * Maps the JSON key "DncStatus" to a nested value object, typed as a PlayFabApiUserDataRecord.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiDncStatusUserDataRecord(
    @SerializedName("DncStatus")
    val dncStatus: PlayFabApiDncStatusUserDataRecordValue
) : PlayFabApiUserDataRecord
