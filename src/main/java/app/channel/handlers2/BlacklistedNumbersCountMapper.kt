/*
 * Ignores its Unit input and reads the current blacklisted-number count from the user database as
 * a Single.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function
import io.reactivex.Single

internal class BlacklistedNumbersCountMapper(
    private val channelHandler: ChannelViewModel
) : Function<Any, Single<Int>> {

    /**
     * firstOrError takes the flowable's first value and then cancels it. If the flowable completes
     * empty, the Single fails with NoSuchElementException.
     */
    override fun apply(
        unit: Any
    ): Single<Int> = unit
        .let { it as Unit }
        .let { channelHandler.userGeneratedDatabaseApi.blacklistedNumbersCountFlowable() }
        .firstOrError()

}
