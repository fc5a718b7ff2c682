/*
 * Gson-mapped consumable detail holding the UsagePeriod JSON value as a non-null Int.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiCatalogItemConsumableInfo(
    @SerializedName("UsagePeriod") val usagePeriod : Int
)
