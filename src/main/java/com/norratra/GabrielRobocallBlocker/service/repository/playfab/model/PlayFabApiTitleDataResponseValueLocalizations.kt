/*
 * Title-data value that reads the "Localizations" key into a single string named localizations.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiTitleDataResponseValueLocalizations(
    @SerializedName("Localizations")
    val localizations: String
): PlayFabApiTitleDataResponseValue
