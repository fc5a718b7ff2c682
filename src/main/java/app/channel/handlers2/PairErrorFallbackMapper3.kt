/*
 * Turns an upstream error into a Completable that runs ReportStorageErrorKind with the call pair
 * and that error. onErrorComplete swallows any failure there, so the chain still completes.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

class PairErrorFallbackMapper3(val data : Pair<MethodCall, MethodChannel.Result>) : Function<Throwable, Completable> {
    override fun apply(t: Throwable): Completable {
        val onSubscribe = ReportStorageErrorKind(data, t)
        return Completable.create(onSubscribe).onErrorComplete()
    }
}
