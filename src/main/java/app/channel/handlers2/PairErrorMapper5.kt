/*
 * Converts an upstream throwable into a Completable driven by PairErrorWriter with the captured
 * pair. Any error raised while writing is suppressed by onErrorComplete.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

class PairErrorMapper5(val data : Pair<MethodCall, MethodChannel.Result>) : Function<Throwable, Completable> {
    override fun apply(t: Throwable): Completable {
        val onSubscribe = PairErrorWriter(data, t)
        return Completable.create(onSubscribe).onErrorComplete()
    }
}
