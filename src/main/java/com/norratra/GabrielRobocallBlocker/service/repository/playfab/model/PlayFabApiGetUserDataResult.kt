package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * PlayFab Api GetUserData Result
 */
data class PlayFabApiGetUserDataResult<T : PlayFabApiUserDataRecord>(
    @b_2(value = "Data")
    val data: T?
) : PlayFabApiResponseData
