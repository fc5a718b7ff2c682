/*
 * For one snapshot of the processing numbers, flags each stored argument array with
 * ProcessingLookupArgs, turns it into a Single through ArgsToEmitterMapper and collects the
 * results in completion order; an empty data list gives an empty list.
 */
package app.mapping.store

import app.ui.search.whitelist.model.WhitelistDataModel
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

class ProcessingItemsMapper(private val data: List<Array<Any>>, private val viewModel: WhitelistViewModel) : Function<Map<String, Unit>, Single<List<WhitelistDataModel>>> {
    override fun apply(t: Map<String, Unit>): Single<List<WhitelistDataModel>> {
        return Flowable.fromIterable(data).map(ProcessingLookupArgs(t)).flatMapSingle(ArgsToEmitterMapper(viewModel)).toList()
    }
}
