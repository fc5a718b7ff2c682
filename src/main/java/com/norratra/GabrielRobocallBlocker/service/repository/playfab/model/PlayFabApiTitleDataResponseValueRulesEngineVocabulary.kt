/*
 * Title-data value that reads the "RulesEngineVocabulary" key into a single string named
 * vocabulary.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiTitleDataResponseValueRulesEngineVocabulary(
    @SerializedName("RulesEngineVocabulary")
    val vocabulary: String
): PlayFabApiTitleDataResponseValue
