/*
 * Gson reads the "Catalog" JSON array into catalog, one PlayFabApiCatalogItem per element, as
 * response data.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiGetCatalogItemsResult(
        @field:SerializedName("Catalog")
        val catalog: List<PlayFabApiCatalogItem>
) : PlayFabApiResponseData
