/*
 * Wraps a count in a Completable that hands the call pair and the count to CallBlockedCountWriter,
 * and nothing is written until it is subscribed.
 */
package app.channel.handlers2

import kotlin.Pair
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class CallBlockedCountMapper(private val pair: Pair<MethodCall, MethodChannel.Result>) :
    Function<Int, Completable> {

    override fun apply(it: Int) =
        Completable.create(CallBlockedCountWriter(pair, it))
}
