/*
 * A function result holding a nullable message, which Gson reads from the Message key.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class CancelFavoriteInvitationResponse(
    @SerializedName(value = "Message")
    val message: String?
) : FunctionResult
