/*
 * Gson model that maps the "RpaStatus" key to a PlayFabApiDncStatusUserDataRecordValue and is
 * exposed as a PlayFabApiUserDataRecord.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiRpaStatusUserDataRecord(
    @SerializedName("RpaStatus")
    val rpaStatus: PlayFabApiDncStatusUserDataRecordValue
): PlayFabApiUserDataRecord
