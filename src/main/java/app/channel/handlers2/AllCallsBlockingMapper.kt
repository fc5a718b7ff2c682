/*
 * Wraps a boolean in a Completable that, once subscribed, runs WriteAllCallsBlockingEnabled with
 * the stored call pair and that flag.
 */
package app.channel.handlers2

import kotlin.Pair
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class AllCallsBlockingMapper(
    private val data: Pair<MethodCall, MethodChannel.Result>,
) : Function<Boolean, Completable> {

    /**
     * Nothing is written before subscription, and each new subscription runs the writer again.
     */
    override fun apply(t: Boolean) =
        Completable.create(
            WriteAllCallsBlockingEnabled(
                data,
                t,
            ),
        )
}
