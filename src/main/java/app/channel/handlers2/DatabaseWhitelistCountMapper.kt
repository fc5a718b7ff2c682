package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * Each call asks the database API afresh for the whitelisted count flowable.
 */
class DatabaseWhitelistCountMapper(val channel : ChannelViewModel) : Function<Unit, Flowable<Int>?> {
    override fun apply(t: Unit): Flowable<Int>? {
        return channel.userGeneratedDatabaseApi.whitelistedNumbersCountFlowable().firstOrError()
    }
}
