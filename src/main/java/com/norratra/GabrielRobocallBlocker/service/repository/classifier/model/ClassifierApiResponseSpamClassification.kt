/*
 * Holds the spam confidence score, which Gson maps from JSON key confidence by field name.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.classifier.model

data class ClassifierApiResponseSpamClassification(
    val confidence: Double
)
