/*
 * Turns an argument map into a Completable that, once subscribed, hands the call pair and that map
 * to WriteMethodChannelEmitter2.
 */
package app.channel.handlers2

import kotlin.Pair
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class ArgumentsResultMapper2(private val pair: Pair<MethodCall, MethodChannel.Result>) :
    Function<Map<String, Any?>, Completable> {

    override fun apply(map: Map<String, Any?>) =
        Completable.create(WriteMethodChannelEmitter2(pair, map))
}
