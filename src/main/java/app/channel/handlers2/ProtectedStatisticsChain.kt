package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

internal class ProtectedStatisticsChain(private val handler: ChannelViewModel) :
    f.b.a0.f {

    override fun f(t: Any): Any {
        val pair = t as Pair<f.a.c.a.f, f.a.c.a.g.d>
        // The chain starts from Unit; the incoming pair is used only by the last two mappers.
        return f.b.s.j(Unit)
            .l(f.b.d0.a.c)
            .g(BlacklistedNumbersLoader(handler))
            .g(PhoneNumbersDatabaseMapper(handler))
            .l(f.b.x.b.a.a())
            .h(ArgumentsActionMapper(pair))
            .k(DataErrorRetryMapper(pair))
            .d(f.b.s.j(Unit))
    }
}
