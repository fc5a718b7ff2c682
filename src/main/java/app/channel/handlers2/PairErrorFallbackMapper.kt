/*
 * Error handler that turns a throwable into a Completable running StorageDataRetryEmitter with the
 * call pair and that throwable.
 */
package app.channel.handlers2

import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

class PairErrorFallbackMapper(
    private val data: Pair<MethodCall, MethodChannel.Result>,
) : Function<Throwable, Completable> {

    /**
     * onErrorComplete makes the handler complete normally whether or not the emitter fails.
     */
    override fun apply(t: Throwable) =
        Completable.create(
            StorageDataRetryEmitter(
                data,
                t,
            ),
        ).onErrorComplete()
}
