/*
 * Ignores its Unit input and yields the first value of the blacklisted-number count stream as a
 * Single.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function
import io.reactivex.Single

class BlacklistCountFlowMapper(private val channel: ChannelViewModel) : Function<Any, Single<Int>> {

    override fun apply(o: Any): Single<Int> {
        val unit = o as Unit
        // firstOrError fails the Single if the stream ends without a value.
        return channel.userGeneratedDatabaseApi.blacklistedNumbersCountFlowable()
            .firstOrError()
    }
}
