/*
 * Gson model of a news body with six keys; PhoneNumber, ImageUrl and VoiceUrl are nullable, while
 * Type, Desc and Content are declared non-null.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiTitleNewsBody(
    @SerializedName("Type")
    val type: String,

    @SerializedName("Desc")
    val desc: String,

    @SerializedName("PhoneNumber")
    val phone: String?,

    @SerializedName("Content")
    val content: String,

    @SerializedName("ImageUrl")
    val imageUrl: String?,

    @SerializedName("VoiceUrl")
    val voiceUrl: String?
)
