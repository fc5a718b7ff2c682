/*
 * Request body naming a content key, which defaults to the classifier archive path.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class PlayFabContentDownloadUrlPayload(
    @SerializedName("Key")
    val key: String = "ML_Models/spam_classifier.zip",
)
