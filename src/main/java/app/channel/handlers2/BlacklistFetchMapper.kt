package app.channel.handlers2

import io.reactivex.functions.Function
import io.reactivex.Single
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

// Fetches the blacklist for the given call and flat-maps it through
// ClearStatsMapper
object BlacklistFetchMapper : Function<Pair<MethodCall, MethodChannel.Result>, Single<Unit>> {

    /**
     * The same call data feeds BlacklistFetchSingle, ClearStatsMapper and PairErrorMapper3 alike.
     */
    override fun apply(t: Pair<MethodCall, MethodChannel.Result>) = t
        .let { callData ->
            Single.create(BlacklistFetchSingle(callData))
                .flatMap(ClearStatsMapper(callData))
                .onErrorResumeNext(PairErrorMapper3(callData))
        }


}
