/*
 * Wraps each incoming argument array in a Single that a DataModelEmitter completes, so a flatMap
 * over arrays can turn each one into a BlacklistDataModel.
 */
package app.blacklist.viewmodel

import blacklist.search.item.DataModelEmitter
import blacklist.search.model.BlacklistDataModel
import io.reactivex.Single
import io.reactivex.functions.Function

class ArgsFlowableFunction(private val viewModel: BlacklistViewModel
) : Function<Array<Any?>, Single<BlacklistDataModel>> {

    override fun apply(args: Array<Any?>): Single<BlacklistDataModel> {
        return Single.create(DataModelEmitter(args))
    }
}
