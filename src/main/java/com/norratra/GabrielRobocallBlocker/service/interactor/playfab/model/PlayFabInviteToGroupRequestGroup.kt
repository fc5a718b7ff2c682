/*
 * Group reference holding only a nullable Id string, used inside invite requests.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabInviteToGroupRequestGroup(
    @SerializedName("Id")
    val id: String?
)
