package app.channel.handlers2

import kotlin.Pair
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single

/**
 * The match is exact and case-sensitive, and a null method name never matches.
 */
object ApplicationIdFilter : Function<Pair<MethodCall, MethodChannel.Result>, Single<Pair<MethodCall, MethodChannel.Result>>> {
    // Passes the call on only when it is the getApplicationId method
    override fun apply(data: Pair<MethodCall, MethodChannel.Result>)
    = if ("getApplicationId" == data.first.method) Single.just(data) else Single.never()
}
