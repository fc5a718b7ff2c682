package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import f.a.c.a.g_2.d_2
import f.b.s

class StorageChannelFlow(private val provider: ChannelViewModel) : f.b.a0.f_2<Pair<f.a.c.a.f_2, d_2>, s<Unit>> {
    /**
     * Runs the unknown-caller lookup, then the setter. Errors from either step reach
     * DataErrorFallbackMapper with the request pair.
     */
    override fun f(data: Pair<f.a.c.a.f_2, d_2>): s<Unit> {
        return s.j(Unit)
            .l(f.b.d0.a.c).g(BlockUnknownCallerSingleMapper(provider))
            .g(BlockUnknownCallerSetter(provider)).l(f.b.x.b.a.a())
            .h(PairDataSupplier(data)).k(DataErrorFallbackMapper(data)).d(s.j(Unit))
    }
}
