/*
 * Request body naming the store to fetch, sent under the JSON key "StoreId".
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiGetStoreItemsRequest(
        @field:SerializedName("StoreId")
        val storeId: String
)
