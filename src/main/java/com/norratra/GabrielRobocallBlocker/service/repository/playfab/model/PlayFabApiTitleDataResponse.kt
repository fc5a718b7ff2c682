/*
 * Title-data payload in which Gson reads the "Data" key into T; the bound on T is nullable, so
 * data may be null.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiTitleDataResponse<T: PlayFabApiTitleDataResponseValue?>(
    @SerializedName("Data")
    val data: T
): PlayFabApiResponseData
