package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class DatabaseChannelFlow(val data: ChannelViewModel) : f.b.a0.f_2<Pair<*, *>, f.b.s<Unit>> {
    /**
     * this.data is the view model for CallBlockedStatisticQuery, and the pair parameter feeds the
     * count and error mappers.
     */
    override fun f(data: Pair<*, *>): f.b.s<Unit> =
        DateSingleFactory.fromEmitterSingle(0, 1).g(WeekEndDateFlatMapFunction).l(f.b.d0.a.c).g(CallBlockedStatisticQuery(
                this.data
            )
        ).l(f.b.x.b.a.a()).h(CallBlockedCountMapper(data)).k(PairErrorFallbackMapper3(data)).d(f.b.s.j(Unit))

}
