/*
 * Gates method-channel calls by method name, forwarding only the matching call into the flatMap
 * chain behind it.
 */
package app.channel.handlers2

import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.functions.Function

// Passes on only the removeBlockedAreaCode method call.
object RemoveBlockedAreaCodeFilter :
    Function<Pair<MethodCall, MethodChannel.Result>, Single<Pair<MethodCall, MethodChannel.Result>>> {

    /**
     * Any other method maps to Single.never(), which never emits or terminates, so nothing further
     * runs for that call.
     */
    override fun apply(pair: Pair<MethodCall, MethodChannel.Result>): Single<Pair<MethodCall, MethodChannel.Result>> =
        when {
            "removeBlockedAreaCode" == pair.first.method -> Single.just(pair)
            else -> Single.never()
        }
}
