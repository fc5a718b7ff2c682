package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class DatabaseFlowMapper(private val channel: ChannelViewModel) : f.b.a0.f_2<Any, f.b.s<*>> {

    override fun f(o: Any): f.b.s<*> {
        val onlineData = o as Pair<*, *>
        // The onlineData pair feeds the first step, the whitelist mapper and the error fallback,
        // so every stage sees the same call.
        return f.b.b0.e.f.a(StringResultEmitter3(onlineData))
            .l(f.b.d0.a.c)
            .g(SimCountryLookup(channel))
            .l(f.b.x.b.a.a())
            .h(PhoneWhitelistMapper(onlineData))
            .k(PairErrorFallbackMapper2(onlineData))
            .d(f.b.s.j(Unit))
    }
}
