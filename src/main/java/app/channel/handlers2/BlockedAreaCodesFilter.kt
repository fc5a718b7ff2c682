package app.channel.handlers2

import kotlin.Pair
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single

/** Passes the call on only when it asks for the blocked area codes. */
object BlockedAreaCodesFilter : Function<Pair<MethodCall, MethodChannel.Result>, Single<out Any>> {

    /**
     * The method name must match exactly, case included; every other call gets the shared fallback
     * value.
     */
    override fun apply(t: Pair<MethodCall, MethodChannel.Result>) =
        when (t.first.method) {
            "getBlockedAreaCodes" -> Single.just(
                t,
            )
            else -> Single.never()
        }
}
