/*
 * Reads whether blocking of all calls is enabled, through the channel's shared-preferences API,
 * and ignores its Unit input.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function
import io.reactivex.Single

class AllCallsBlockingEnabledMapper(
    private val channel: ChannelViewModel
) : Function<Unit, Single<Boolean>> {

    override fun apply(
        t: Unit
    ): Single<Boolean> =
        channel.sharedPreferencesApi.isAllCallsBlockingEnabledSingle()
}
