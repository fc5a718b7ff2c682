package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Unit

class UnknownCallerFunction(private val host: ChannelViewModel)
    : f.b.a0.f_2<Unit, Any> {
    /**
     * The Unit input is ignored, and each call asks sharedPreferencesApi again because nothing is
     * cached here.
     */
    override fun f(unit: Unit)
    = host.sharedPreferencesApi.isBlockUnknownCallerEnabledSingle()
}
