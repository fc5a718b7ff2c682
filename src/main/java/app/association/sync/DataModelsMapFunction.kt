/*
 * For a model list, returns the view model's searchResults stream with each emission mapped
 * through a SearchResultFilter built on that list.
 */
package app.association.sync

import io.reactivex.Flowable
import favorites.add.model.AddFavoriteDataModel
import io.reactivex.functions.Function

class DataModelsMapFunction(private val viewModel: AssociationViewModel) : Function<Any, Flowable<*>> {
    override fun apply(t: Any): Flowable<*> {
        val models = t as List<*>
        return viewModel.searchResults.map(SearchResultFilter(models as List<AddFavoriteDataModel>))
    }
}
