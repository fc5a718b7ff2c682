package app.channel.handlers2

import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Flowable
import io.reactivex.functions.Function

/** Passes the call on only when it starts spoof detection, otherwise completes empty. */
object SpoofDetectionFilter : Function<Pair<MethodCall, MethodChannel.Result>, Flowable<out Any>> {

    /**
     * Only the exact name "initiateSpoofDetection" passes; any other method, even with different
     * case, falls through.
     */
    override fun apply(t: Pair<MethodCall, MethodChannel.Result>) =
        when (t.first.method) {
            "initiateSpoofDetection" -> Flowable.just(
                t,
            )
            else -> Flowable.empty()
        }
}
