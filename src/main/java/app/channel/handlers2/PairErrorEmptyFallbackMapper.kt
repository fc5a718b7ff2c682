/*
 * Error handler that reports the throwable through WriteMethodChannelName with the call pair, and
 * after that never emits.
 */
package app.channel.handlers2

import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

class PairErrorEmptyFallbackMapper(
    private val data: Pair<MethodCall, MethodChannel.Result>,
) : Function<Throwable, Single<Nothing>> {

    /**
     * onErrorComplete drops any failure of the writer. Single.never then keeps the Single from
     * ever emitting or failing, so the error goes no further downstream.
     */
    override fun apply(t: Throwable) =
        Completable.create(
            WriteMethodChannelName(
                data,
                t,
            ),
        )
            .onErrorComplete()
            .andThen(
                Single.never<Nothing>(),
            )
}
