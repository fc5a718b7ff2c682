package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class StorageRewardsFlowMapper(private val channel: ChannelViewModel) : f.b.a0.f_2<Any, f.b.s<*>> {

    override fun f(o: Any): f.b.s<*> {
        val rewardData = o as Pair<*, *>
        // The chain starts from Unit; rewardData is used only by ReceivedDataMapper and
        // PairErrorHandler.
        return f.b.s.j(Unit)
            .l(f.b.d0.a.c)
            .g(SourceReceivedMapper(channel))
            .l(f.b.x.b.a.a())
            .h(ReceivedDataMapper(rewardData))
            .k(PairErrorHandler(rewardData))
            .d(f.b.s.j(Unit))
    }
}
