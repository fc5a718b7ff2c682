package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

/**
 * Starts from a Unit value and routes both BlacklistCountMapper and PairErrorMapFunction through
 * the same call pair, so both act on one call.
 */
class DatabaseRefreshFlowMapper(val database: ChannelViewModel) : f.b.a0.f_2 {
    override fun f(result: Any): Any {
        @Suppress("UNCHECKED_CAST")
        result as Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>
        return f.b.s.j(Unit)
                .l(f.b.d0.a.c)
                .g(BlacklistCountFlowMapper(database))
                .l(f.b.x.b.a.a())
                .h(BlacklistCountMapper(result))
                .k(PairErrorMapFunction(result))
                .d(f.b.s.j(Unit))
    }
}
