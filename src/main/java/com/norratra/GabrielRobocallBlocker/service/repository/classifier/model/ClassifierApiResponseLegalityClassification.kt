/*
 * Holds the classifier's legality verdict, which Gson reads from JSON key is_legal.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.classifier.model

import com.google.gson.annotations.SerializedName

data class ClassifierApiResponseLegalityClassification(
    @SerializedName("is_legal")
    val isLegal: Boolean
)
