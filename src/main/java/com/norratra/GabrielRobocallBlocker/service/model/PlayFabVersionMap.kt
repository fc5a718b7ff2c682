/*
 * Holds one client version map string, which Gson reads from and writes to the JSON key
 * ClientVersionMap.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class PlayFabVersionMap (
    @SerializedName("ClientVersionMap")
    val playFabVersionMap: String
)
