package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import f.a.c.a.g_2.d_2
import f.b.s

/**
 * Runs DataUnitMapper2, the blocked-area-code insert, then PairUnitMapper. Failures reach
 * ErrorRecoveryFunction with the same request pair.
 */
class DatabaseChannelRequestFlow(private val provider: ChannelViewModel) : f.b.a0.f_2<Pair<f.a.c.a.f_2, d_2>, s<Unit>> {
    override fun f(data: Pair<f.a.c.a.f_2, d_2>): s<Unit> {
        return s.j(Unit)
            .g(DataUnitMapper2(data)).l(f.b.d0.a.c)
            .g(BlockedAreaCodeInsertMapper(provider)).l(f.b.x.b.a.a())
            .h(PairUnitMapper(data)).k(ErrorRecoveryFunction(data)).d(s.j(Unit))
    }
}
