/*
 * Members-list response wrapper, for which Gson fills data from the JSON key data.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.model

data class PlayFabListGroupMembersResponse(
    val data: PlayFabListGroupMembersResponseData?
)
