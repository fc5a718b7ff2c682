/*
 * Wraps one UI model in a one-element list, so the error item fits the List type that uiModels
 * emits.
 */
package app.blacklist.viewmodel

import blacklist.search.model.BlacklistUiModel
import io.reactivex.functions.Function

object SingletonListFunction : Function<BlacklistUiModel, List<BlacklistUiModel>> {

    override fun apply(model: BlacklistUiModel): List<BlacklistUiModel> {
        return listOf(model)
    }
}
