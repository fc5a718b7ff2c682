/*
 * Parameters for a CloudScript function that take a player's PlayFab ID and a shared group ID.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key is spelled PlayfabId, with a lowercase f.
 */
data class PlayFabApiCloudScriptBodyAcceptFavoriteInvitationFunctionParameter(
    @SerializedName("PlayfabId")
    val playFabId: String,
    @SerializedName("SharedGroupId")
    val sharedGroupId: String
) : PlayFabApiCloudScriptBodyFunctionParameter
