/*
 * Handles an error by reporting it to the Flutter call through WriteStorageDetail.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class ErrorPairHandler(private val data: Pair<MethodCall, MethodChannel.Result>) : Function<Throwable, CompletableSource> {
    override fun apply(e: Throwable): CompletableSource {
        return Completable.create(WriteStorageDetail(data, e))
            .onErrorComplete()
    }
}
