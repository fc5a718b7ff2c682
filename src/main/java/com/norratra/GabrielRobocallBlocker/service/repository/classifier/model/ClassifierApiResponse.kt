/*
 * Holds the classifier API's decoded reply: the call transcription plus nested spam and legality
 * results, which Gson maps from snake_case JSON keys.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.classifier.model

import com.google.gson.annotations.SerializedName

data class ClassifierApiResponse(
    @SerializedName("transcription")
    val transcription: String,
    @SerializedName("spam_classification")
    val spamClassification: ClassifierApiResponseSpamClassification,
    @SerializedName("legality_classification")
    val legalityClassification: ClassifierApiResponseLegalityClassification
)
