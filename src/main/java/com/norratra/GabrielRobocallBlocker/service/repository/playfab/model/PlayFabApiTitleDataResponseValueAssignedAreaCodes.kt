/*
 * Title-data value that reads the "AssignedAreaCodes" key into a single string named areaCodes.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiTitleDataResponseValueAssignedAreaCodes(
    @SerializedName("AssignedAreaCodes")
    val areaCodes: String
): PlayFabApiTitleDataResponseValue
