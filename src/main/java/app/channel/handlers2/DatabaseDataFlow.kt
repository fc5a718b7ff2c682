package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class DatabaseDataFlow(val data: ChannelViewModel) : f.b.a0.f_2<Pair<*, *>, f.b.s<Unit>> {
    /**
     * this.data is the view model for OptInInsertMapper, and the pair parameter feeds
     * PairFlowMapper, CountFlowFactory and ErrorFallbackMapper.
     */
    override fun f(data: Pair<*, *>): f.b.s<Unit> =
                    f.b.s.j(Unit)
                          .g(PairFlowMapper(data))
                          .l(f.b.d0.a.c)
                          .g(
                              OptInInsertMapper(this.data)
                          )
                          .l(f.b.x.b.a.a())
                          .h(CountFlowFactory(data))
                          .k(ErrorFallbackMapper(data))
                          .d(f.b.s.j(Unit))
}
