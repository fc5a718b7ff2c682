package app.channel.handlers2

import io.reactivex.functions.Function
import io.reactivex.Single

// Fetches the blacklist for the given call and flat-maps it through
// ClearStatsMapper
object BlacklistFetchMapper : Function<Any, Any> {

    /**
     * The same call data feeds BlacklistFetchSingle, ClearStatsMapper and PairErrorMapper3 alike.
     */
    override fun apply(t: Any) = (t as Pair<*, *>)
        .let { callData ->
            Single.create(BlacklistFetchSingle(callData))
                .flatMap(ClearStatsMapper(callData))
                .onErrorResumeNext(PairErrorMapper3(callData))
        }


}
