/*
 * Ignores its Unit input and returns the database's Flowable of blocked area codes, so subscribers
 * receive whatever lists it emits.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function
import io.reactivex.Flowable

class BlockedAreaCodesQueryMapper(private val handler: ChannelViewModel) : Function<Unit, Flowable<List<String>>> {

    override fun apply(u: Unit) =
        handler.userGeneratedDatabaseApi.blockedAreaCodesFlowable()

}
