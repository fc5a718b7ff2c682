/*
 * Joins one contact list with the processing numbers: each new processingItems snapshot cancels
 * any pending build and rebuilds the data models from the same list.
 */
package app.mapping.store

import app.ui.search.whitelist.model.WhitelistDataModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

class WhitelistDataListFlow(private val viewModel: WhitelistViewModel) : Function<List<Array<Any>>, Flowable<List<WhitelistDataModel>>> {
    override fun apply(t: List<Array<Any>>): Flowable<List<WhitelistDataModel>> {
        return viewModel.processingItems.switchMapSingle(ProcessingItemsMapper(t, viewModel))
    }
}
