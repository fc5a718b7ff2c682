/*
 * Response payload in which Gson parses the "News" key into a list of PlayfabApiTitleNewsItem
 * entries.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiTitleNews(
    @SerializedName("News")
    val news: List<PlayfabApiTitleNewsItem>
): PlayFabApiResponseData
