/*
 * Reports a failure to the Flutter call through WriteMethodChannelError and then never emits.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class PairErrorFallback(private val data: Pair<MethodCall, MethodChannel.Result>) : Function<Throwable, SingleSource<Nothing>> {
    override fun apply(e: Throwable): SingleSource<Nothing> {
        return Completable.create(WriteMethodChannelError(data, e))
            .onErrorComplete()
            .andThen(Single.never<Nothing>())
    }
}
