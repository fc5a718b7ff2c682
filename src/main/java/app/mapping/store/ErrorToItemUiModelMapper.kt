/*
 * On an upstream error, drops the throwable and switches to a new Single that builds the item from
 * BuildErrorItemOnSubscribe and wraps it in a one-element list.
 */
package app.mapping.store

import app.ui.search.whitelist.mapper.BuildErrorItemOnSubscribe
import app.ui.search.whitelist.model.WhitelistItemUiModel
import io.reactivex.Single
import io.reactivex.functions.Function

class ErrorToItemUiModelMapper(private val viewModel: WhitelistViewModel) : Function<Throwable, Single<List<WhitelistItemUiModel>>> {
    override fun apply(t: Throwable): Single<List<WhitelistItemUiModel>> {
        return Single.create(BuildErrorItemOnSubscribe(viewModel)).map(UiModelToListMapper)
    }
}
