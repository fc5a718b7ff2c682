package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

/** Returns a [Flowable] of the whitelisted numbers count. */
class WhitelistCountFunction(
    private val handlers: ChannelViewModel,
) : f.b.a0.f_2 {
    /**
     * Input is ignored; the count is requested from the user database each call.
     */
    override fun f(ignored: Any?): Any = handlers.userGeneratedDatabaseApi.whitelistedNumbersCountFlowable()
}
