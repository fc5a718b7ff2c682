/*
 * Gson reads the "Store" JSON array into store, one PlayFabApiStoreItem per element.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiGetStoreItemsResult(
        @field:SerializedName("Store")
        val store: List<PlayFabApiStoreItem>
) : PlayFabApiResponseData
