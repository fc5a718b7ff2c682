/*
 * Combines the loaded [number, contact] pairs with the in-progress map. Each new processingItems
 * snapshot reruns BlacklistProcessFunction over the same pairs, and switchMapSingle drops any run
 * still pending when a newer snapshot arrives.
 */
package app.blacklist.viewmodel

import blacklist.search.model.BlacklistDataModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

class ProcessingItemsFunction(
        private val viewModel: BlacklistViewModel
) : Function<List<Array<Any?>>, Flowable<List<BlacklistDataModel>>> {

    override fun apply(data: List<Array<Any?>>): Flowable<List<BlacklistDataModel>> {
        return viewModel.processingItems
                .switchMapSingle(BlacklistProcessFunction(data, viewModel))
    }
}
