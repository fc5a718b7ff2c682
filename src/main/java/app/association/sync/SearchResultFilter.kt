/*
 * Narrows the data models to those matching the current search term; any request that is not a
 * usable term gives back the whole list.
 */
package app.association.sync

import favorites.add.model.AddFavoriteDataModel
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function

class SearchResultFilter(private val dataModels: List<AddFavoriteDataModel>)
    : Function<Result<String>, List<AddFavoriteDataModel>> {

    override fun apply(searchRequest: Result<String>): List<AddFavoriteDataModel> {
        if (searchRequest is Result.Success) {
            val searchString = searchRequest.data
            // Null or blank terms skip filtering. Matching is a case-insensitive substring test on
            // name, so "bak" keeps "The Bakery".
            if (!searchString.isNullOrBlank())
                return dataModels.filter { favoriteDataModel -> favoriteDataModel.name.contains(searchRequest.data, true) }
        }
        return dataModels
    }
}
