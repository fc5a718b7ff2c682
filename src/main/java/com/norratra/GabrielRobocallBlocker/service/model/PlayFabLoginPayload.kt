/*
 * Login request body; Gson writes each property under its PascalCase key, so the Kotlin names
 * differ from the names sent.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class PlayFabLoginPayload(
    @SerializedName("CreateAccount")
    val createAccount: Boolean,
    @SerializedName("AndroidDeviceId")
    val deviceId: String,
    @SerializedName("AndroidDevice")
    val deviceModel: String,
    @SerializedName("TitleId")
    val titleId: String,
)
