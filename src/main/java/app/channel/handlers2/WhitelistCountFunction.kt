package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function
import io.reactivex.Flowable

/** Returns a [Flowable] of the whitelisted numbers count. */
class WhitelistCountFunction(
    private val handlers: ChannelViewModel,
) : Function<Any, Flowable<Int>> {
    /**
     * Input is ignored; the count is requested from the user database each call.
     */
    override fun apply(ignored: Any): Flowable<Int> = handlers.userGeneratedDatabaseApi.whitelistedNumbersCountFlowable()
}
