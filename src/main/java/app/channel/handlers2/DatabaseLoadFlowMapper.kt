package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class DatabaseLoadFlowMapper(val database: ChannelViewModel) : f.b.a0.f_2 {
    override fun f(result: Any): Any {
        @Suppress("UNCHECKED_CAST")
        result as Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>
        // DatabaseWhitelistCountMapper runs first. WhitelistedCountMapper and PairCompletionMapper
        // both receive the same call pair.
        return f.b.s.j(Unit)
                .l(f.b.d0.a.c)
                .g(DatabaseWhitelistCountMapper(database))
                .l(f.b.x.b.a.a())
                .h(WhitelistedCountMapper(result))
                .k(PairCompletionMapper(result))
                .d(f.b.s.j(Unit))
    }
}
