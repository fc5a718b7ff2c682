package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class StorageChannelFlowMapper(val database: ChannelViewModel) : f.b.a0.f_2 {
    override fun f(result: Any): Any {
        @Suppress("UNCHECKED_CAST")
        result as Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>
        // CallBlockingEnabledMapper2 runs before CallBlockingEnabledSetter. DataWriteFunction and
        // ErrorDataEmitterFactory both get the same call pair.
        return f.b.s.j(Unit)
                .l(f.b.d0.a.c)
                .g(CallBlockingEnabledMapper2(database))
                .g(CallBlockingEnabledSetter(database))
                .l(f.b.x.b.a.a())
                .h(DataWriteFunction(result))
                .k(ErrorDataEmitterFactory(result))
                .d(f.b.s.j(Unit))
    }
}
