package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

/** Runs the database request on the io scheduler and handles its outcome on the main thread. */
class DatabaseDataFunction(
    private val handlers: ChannelViewModel,
) : f.b.a0.f_2 {
    override fun f(t: Any?): Any {
        val data = t as Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>

        // The chain starts from Unit, so the pair only feeds the success and error mappers, not
        // the count lookup.
        return f.b.s.j(Unit)
            .l(f.b.d0.a.c)
            .g(BlacklistedNumbersCountMapper(handlers))
            .l(f.b.x.b.a.a())
            .h(ReportedCallsCountMapper(data))
            .k(PairErrorRecoveryMapper(data))
            .d(f.b.s.j(Unit))
    }
}
