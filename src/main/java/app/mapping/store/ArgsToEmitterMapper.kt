/*
 * Turns one argument array into a Single whose value is produced by BuildDataModelOnSubscribe, and
 * only once that Single is subscribed.
 */
package app.mapping.store

import app.ui.search.whitelist.mapper.BuildDataModelOnSubscribe
import app.ui.search.whitelist.model.WhitelistDataModel
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class ArgsToEmitterMapper(private val viewModel: WhitelistViewModel) : Function<Array<Any>, SingleSource<WhitelistDataModel>> {
    override fun apply(t: Array<Any>): SingleSource<WhitelistDataModel> {
        return Single.create(BuildDataModelOnSubscribe(t))
    }
}
