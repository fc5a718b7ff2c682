/*
 * Turns one BlacklistDataModel into a Single of its UI model by passing the model and the view
 * model to a SuccessItemEmitter. BuildUiModelsFunction applies it to each item of a successful
 * load.
 */
package app.blacklist.viewmodel

import blacklist.search.item.SuccessItemEmitter
import blacklist.search.model.BlacklistDataModel
import blacklist.search.model.BlacklistUiModel
import io.reactivex.Single
import io.reactivex.functions.Function

class BuildUiModelFunction(
        private val viewModel: BlacklistViewModel
) : Function<BlacklistDataModel, Single<BlacklistUiModel>> {

    override fun apply(dataModel: BlacklistDataModel): Single<BlacklistUiModel> {
        return Single.create(SuccessItemEmitter(dataModel, viewModel))
    }
}
