/*
 * Used inside a flatMap, it lets only isBlockPrivateCallsEnabled through; any other method name
 * gets Single.never, which never emits or ends, so that call's branch stays silent.
 */
package app.channel.handlers2

import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.functions.Function

object PrivateCallsFilter : Function<Pair<MethodCall, MethodChannel.Result>, Single<Pair<MethodCall, MethodChannel.Result>>> {
    // Passes the call on only when it is the isBlockPrivateCallsEnabled method
    override fun apply(data: Pair<MethodCall, MethodChannel.Result>): Single<Pair<MethodCall, MethodChannel.Result>>
    = if ("isBlockPrivateCallsEnabled" == data.first.method) Single.just(data) else Single.never()
}
