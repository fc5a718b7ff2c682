/*
 * Wraps an integer in a deferred Completable run by WriteFavoritesProtectedCount with the captured
 * call pair. No error handling is added here.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

class PairIntegerMapper(val data : Pair<MethodCall, MethodChannel.Result>) : Function<Int, Completable> {
    override fun apply(t: Int): Completable {
        val onSubscribe = WriteFavoritesProtectedCount(data, t)
        return Completable.create(onSubscribe)
    }
}
