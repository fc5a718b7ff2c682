/*
 * Given an upstream error, returns a Completable that runs PairErrorTimeoutCarrier with the pair
 * and that error. onErrorComplete makes a failing step end as plain completion.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

class PairErrorTimeoutMapper(val data : Pair<MethodCall, MethodChannel.Result>) : Function<Throwable, Completable> {
    override fun apply(t: Throwable): Completable {
        val onSubscribe = PairErrorTimeoutCarrier(data, t)
        return Completable.create(onSubscribe).onErrorComplete()
    }
}
