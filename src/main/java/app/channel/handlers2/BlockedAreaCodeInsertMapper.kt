/*
 * Stores one blocked area code through the user-generated database API and turns the resulting
 * completion into a single Unit value.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Single
import io.reactivex.functions.Function

class BlockedAreaCodeInsertMapper(private val handler: ChannelViewModel) :
    Function<String, Single<Unit>> {

    override fun apply(areaCode: String): Single<Unit> =
        handler.userGeneratedDatabaseApi.insertBlockedAreaCode(areaCode) // emits nothing
            .andThen(Single.just(Unit))

}
