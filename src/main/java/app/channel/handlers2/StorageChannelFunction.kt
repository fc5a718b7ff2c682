package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Pair
import kotlin.Unit

class StorageChannelFunction(private val host: ChannelViewModel)
    : f.b.a0.f_2<Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>, Any> {
    /**
     * The call's arguments are never read here, and the pair goes only to the last two mappers.
     */
    override fun f(data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>)
    = f.b.s.j(Unit).l(f.b.d0.a.c).g(StorageBlockingMapper(host))
            .g(SetAllCallsBlockingFunction(host)).l(f.b.x.b.a.a())
            .h(StorageUnitToFlowableMapper(data)).k(PairErrorMapper6(data))
            .d(f.b.s.j(Unit))
}
