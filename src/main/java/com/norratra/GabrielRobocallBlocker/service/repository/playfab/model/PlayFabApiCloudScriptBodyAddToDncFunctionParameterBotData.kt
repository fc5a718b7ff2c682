/*
 * Holds personal and contact details as nullable strings that Gson writes into a JSON object under
 * the annotated keys, whose casing is not uniform (for example "Fname", "zipcode" and
 * "PlayFab_ID").
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other parameter classes here, this one does not implement the shared marker
 * interface.
 */
data class PlayFabApiCloudScriptBodyAddToDncFunctionParameterBotData(
    @SerializedName("Fname")
    val fname: String?,
    @SerializedName("Lname")
    val lname: String?,
    @SerializedName("Address")
    val address: String?,
    @SerializedName("City")
    val city: String?,
    @SerializedName("zipcode")
    val zipcode: String?,
    @SerializedName("State")
    val state: String?,
    @SerializedName("User_number")
    val userNumber: String?,
    @SerializedName("Email")
    val email: String?,
    @SerializedName("PlayFab_ID")
    val playfabId: String?
)
