/*
 * Wraps one AddFavoriteDataModel in a Single created from SuccessItemSingle with the view model;
 * that code runs only when the Single is subscribed.
 */
package app.association.sync

import io.reactivex.Single
import io.reactivex.functions.Function
import favorites.add.model.AddFavoriteDataModel
import favorites.add.single.SuccessItemSingle

class DataModelCreateFunction(private val viewModel: AssociationViewModel) : Function<Any, Single<*>> {
    override fun apply(t: Any): Single<*> {
        val model = t as AddFavoriteDataModel
        val success = Single.create(SuccessItemSingle(model, viewModel))
        return success
    }
}
