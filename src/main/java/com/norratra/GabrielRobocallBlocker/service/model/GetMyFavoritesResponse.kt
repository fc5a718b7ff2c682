/*
 * Gson maps the JSON key "Favorites" to a list of GetMyFavoritesResponseItem entries, typed as a
 * FunctionResult.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class GetMyFavoritesResponse(
        @SerializedName("Favorites") val favorites: List<GetMyFavoritesResponseItem>
) : FunctionResult
