/*
 * Gson maps each news item's Timestamp, NewsId, Title and Body keys onto these properties, reading
 * Timestamp into the date property.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class PlayfabApiTitleNewsItem(
    @SerializedName("Timestamp")
    val date: Date,
    @SerializedName("NewsId")
    val newsId: String,
    @SerializedName("Title")
    val title: String,
    @SerializedName("Body")
    val body: String,
)
