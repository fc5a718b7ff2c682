package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class AllCallsBlockingEnabledMapper(
    private val channel: ChannelViewModel
) : f.b.a0.f_2<Unit, f.b.s<Boolean>> {

    /**
     * The Unit input is ignored; the flag comes from sharedPreferencesApi.
     */
    override fun f(
        t: Unit
    ): f.b.s<Boolean> =
        channel.sharedPreferencesApi.isAllCallsBlockingEnabledSingle()
}
