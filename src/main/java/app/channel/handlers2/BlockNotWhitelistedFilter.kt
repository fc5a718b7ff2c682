/*
 * Routes Flutter method calls by name. A pair whose method is
 * switchBlockNotWhitelistedCallsEnabled is emitted unchanged, and any other pair gets a Single
 * that never emits, so later steps run only for that method.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodCall
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlin.Pair

object BlockNotWhitelistedFilter : Function<Pair<MethodCall, MethodChannel.Result>, Single<Pair<MethodCall, MethodChannel.Result>>> {

    // Passes the call on only when it targets this method
    override fun apply(pair: Pair<MethodCall, MethodChannel.Result>): Single<Pair<MethodCall, MethodChannel.Result>> =
        if ("switchBlockNotWhitelistedCallsEnabled" == pair.first.method) {
            Single.just(pair)
        } else Single.never()

}
