/*
 * APN device-token registration body; Gson writes the keys DeviceToken and
 * SendPushNotificationConfirmation.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApnRegistrationRequest(
    @SerializedName("DeviceToken") val token: String,
    @SerializedName("SendPushNotificationConfirmation") val sendConfirmation: Boolean
)
