package app.channel.handlers2

// Fetches the blacklist for the given call and flat-maps it through
// ClearStatsMapper
object BlacklistFetchMapper : f.b.a0.f_2<Any, Any> {

    /**
     * The same call data feeds BlacklistFetchSingle, ClearStatsMapper and PairErrorMapper3 alike.
     */
    override fun f(t: Any) = (t as Pair<*, *>)
        .let { callData ->
            f.b.b0.e.f.a(BlacklistFetchSingle(callData))
                .g(ClearStatsMapper(callData))
                .n(PairErrorMapper3(callData))
        }


}
