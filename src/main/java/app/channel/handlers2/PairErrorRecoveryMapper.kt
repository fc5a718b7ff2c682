/*
 * Error handler that turns a throwable into a Completable running StorageErrorNameWriter5 with the
 * call pair and that throwable.
 */
package app.channel.handlers2

import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

class PairErrorRecoveryMapper(
    private val data: Pair<MethodCall, MethodChannel.Result>,
) : Function<Throwable, Completable> {

    /**
     * onErrorComplete makes the handler complete normally even when the writer fails.
     */
    override fun apply(t: Throwable) =
        Completable.create(
            StorageErrorNameWriter5(
                data,
                t,
            ),
        ).onErrorComplete()
}
