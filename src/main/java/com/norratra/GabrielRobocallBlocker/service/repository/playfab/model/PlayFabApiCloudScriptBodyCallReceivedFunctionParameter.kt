/*
 * Describes one received call as a JSON payload, with Gson writing each property under its
 * snake_case or camelCase key.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

/**
 * The four list-membership flags are Ints rather than Booleans, so they serialize as numbers;
 * callDuration is a Long, and only geoLocation may be null.
 */
data class PlayFabApiCloudScriptBodyCallReceivedFunctionParameter(
    @SerializedName("user_number")
    val userNumber: String,
    @SerializedName("other_number")
    val otherNumber: String,
    @SerializedName("call_date")
    val callDate: String,
    @SerializedName("call_duration")
    val callDuration: Long,
    @SerializedName("incoming_call_blacklist")
    val blacklisted: Int,
    @SerializedName("incoming_call_whitelisted")
    val whitelisted: Int,
    @SerializedName("incoming_call_contact")
    val inContacts: Int,
    @SerializedName("incoming_call_gbl")
    val globallyBlacklisted: Int,
    @SerializedName("gabriel_id")
    val gabrielId: String,
    @SerializedName("playFabId")
    val playFabId: String,
    @SerializedName("geolocation")
    val geoLocation: String?
) : PlayFabApiCloudScriptBodyFunctionParameter
