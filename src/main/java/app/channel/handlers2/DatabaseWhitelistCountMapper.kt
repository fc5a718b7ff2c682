/*
 * Ignores its Unit input and returns the first count from the whitelisted-numbers flowable as a
 * Single. An empty flowable gives NoSuchElementException.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Single
import io.reactivex.functions.Function

class DatabaseWhitelistCountMapper(val channel : ChannelViewModel) : Function<Unit, Single<Int>> {
    override fun apply(t: Unit): Single<Int> {
        return channel.userGeneratedDatabaseApi.whitelistedNumbersCountFlowable().firstOrError()
    }
}
