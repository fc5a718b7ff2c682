package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

// Builds the statistics chain for the given call data, ending with
// a single Unit
class DelayedBlacklistFlow(private val context: ChannelViewModel): f.b.a0.f_2<Any, Any> {

    /**
     * Input must be a Pair, and the same pair goes to ScamsAvoidedHandler and PairErrorMapper4 so
     * both answer one call.
     */
    override fun f(t: Any) = (t as Pair<*, *>)
        .let { data ->
            DateSingleFactory
                .fromEmitterSingle(0, 1)
                .g(StartDateRangeMapper)
                .l(f.b.d0.a.c)
                .g(CallAndMessageStatisticsMapper(context))
                .l(f.b.x.b.a.a())
                .h(ScamsAvoidedHandler(data))
                .k(PairErrorMapper4(data))
                .d(f.b.s.j(Unit))
        }

}
