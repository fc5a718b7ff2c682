/*
 * Feeds the fixed value 373 to VersionCodeHandler for a call-and-result pair, and on any error
 * lets PairErrorEmptyFallbackMapper handle the same pair instead.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.functions.Function

/** Handles the method call with a [Single] of the value 373. */
object PairDelayFunction : Function<Any, Single<Unit>> {
    override fun apply(t: Any): Single<Unit> {
        val pair = t as Pair<MethodCall, MethodChannel.Result>

        return Single.just(373)
            .flatMap(VersionCodeHandler(pair))
            .onErrorResumeNext(PairErrorEmptyFallbackMapper(pair))
    }
}
