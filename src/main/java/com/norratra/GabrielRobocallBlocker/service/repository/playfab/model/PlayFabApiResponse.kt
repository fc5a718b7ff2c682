/*
 * Generic wrapper whose data field holds a payload of any PlayFabApiResponseData implementation.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

data class PlayFabApiResponse<T: PlayFabApiResponseData>(
    val data: T
)
