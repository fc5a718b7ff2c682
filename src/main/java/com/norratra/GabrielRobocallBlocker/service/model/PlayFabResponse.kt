/*
 * Generic envelope pairing a numeric code and status with data whose type is bounded by
 * PlayFabData.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class PlayFabResponse<T : PlayFabData>(
    val code: Int,
    val status: String,
    val data: T
)
