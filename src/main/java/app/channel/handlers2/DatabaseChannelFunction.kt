package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Pair
import kotlin.Unit

class DatabaseChannelFunction(private val host: ChannelViewModel)
    : f.b.a0.f_2<Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>, Any> {
    /**
     * PhoneNumberSimCountryMapper must run before WhitelistCheckMapper, because the check receives
     * the mapper's output rather than the raw argument.
     */
    override fun f(data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>)
    = f.b.b0.e.f.a(StringArgumentSource(data))
            .g(PhoneNumberSimCountryMapper(host))
            .l(f.b.d0.a.c)
            .g(WhitelistCheckMapper(host))
            .l(f.b.x.b.a.a())
            .h(WhitelistResultMapper(data))
            .k(PairErrorFallbackMapper(data))
            .d(f.b.s.j(Unit))
}
