/*
 * Handles an error by reporting it through MethodChannelWriteFallback, ignoring any failure of
 * that report, then returning Single.never so the stream emits nothing more.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.functions.Function

internal class WriteErrorFallbackMapper(private val data: Pair<MethodCall, MethodChannel.Result>) : Function<Any, Single<Nothing>> {

    override fun apply(t: Any): Single<Nothing> {
        // The input is typed Any, so it must be a Throwable or this cast throws.
        val throwable = t as Throwable
        val errorObject = throwable

        return Completable
            .create(MethodChannelWriteFallback(data, errorObject))
            .onErrorComplete()
            .andThen(Single.never())
    }
}
