package app.mapping.store

import app.ui.search.whitelist.mapper.BuildSuccessItemOnSubscribe
import app.ui.search.whitelist.model.WhitelistDataModel
import app.ui.search.whitelist.model.WhitelistItemUiModel
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Maps each whitelist data model to a single that builds its success list item.
 */
class WhitelistItemsSource(private val viewModel: WhitelistViewModel) : Function<WhitelistDataModel, SingleSource<WhitelistItemUiModel>> {

    /**
     * Each model gets its own single, and flatMapSingle may complete them in any order, so list
     * order can differ from input order.
     */
    override fun apply(dataModel: WhitelistDataModel): SingleSource<WhitelistItemUiModel> {
        return Single.create(BuildSuccessItemOnSubscribe(dataModel, viewModel))
    }
}
