/*
 * Ignores its Unit input and switches to the handler's blacklisted-numbers count Flowable, so each
 * trigger yields that live count stream.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function
import io.reactivex.Flowable

class BlacklistCountMapper2(
    private val handler: ChannelViewModel
) : Function<Unit, Flowable<Int>> {

    override fun apply(unit: Unit): Flowable<Int> {
        return handler.userGeneratedDatabaseApi.blacklistedNumbersCountFlowable()
    }
}
