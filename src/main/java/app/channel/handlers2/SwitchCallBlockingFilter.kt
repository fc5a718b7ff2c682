/*
 * Filters typed call and result pairs, forwarding only those whose method is
 * switchCallBlockingEnabled and leaving the rest pending.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodCall
import io.reactivex.Single
import io.reactivex.functions.Function

// Passes the call on only for the "switchCallBlockingEnabled" method
object SwitchCallBlockingFilter : Function<Pair<MethodCall, MethodChannel.Result>, Single<Pair<MethodCall, MethodChannel.Result>>> {

    override fun apply(t: Pair<MethodCall, MethodChannel.Result>): Single<Pair<MethodCall, MethodChannel.Result>> = t
        .let { method ->
            if ("switchCallBlockingEnabled" == (method.first as MethodCall).method) {
                // For other methods the returned Single never emits or errors, so its subscriber
                // waits until disposed.
                Single.just(method)
            } else Single.never()
        }
}
