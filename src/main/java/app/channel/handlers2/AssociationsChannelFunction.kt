package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Pair
import kotlin.Unit

class AssociationsChannelFunction(private val host: ChannelViewModel)
    : f.b.a0.f_2<Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>, Any> {
    /**
     * Each call builds its own chain, and the result and fallback mappers both receive this call's
     * pair.
     */
    override fun f(data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>)
    = f.b.b0.e.f.a(AssociationsSource(data)).l(f.b.d0.a.c).g(AssociationsChannelMapper(host))
            .k(AssociationMapConverter).l(f.b.x.b.a.a()).h(ArgumentsResultMapper2(data))
            .k(PairFallbackMapper(data)).d(f.b.s.j(Unit))
}
