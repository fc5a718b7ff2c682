/*
 * Single-based gate for method-channel calls: a call with the matching method name comes back
 * unchanged, and any other call yields Single.never(), which neither succeeds nor fails.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodCall
import io.reactivex.Single
import io.reactivex.functions.Function

// Passes the call on only when the method is "isQuickstartFinished"
object QuickstartFinishedFilter : Function<Pair<MethodCall, MethodChannel.Result>, Single<Pair<MethodCall, MethodChannel.Result>>> {
    override fun apply(t: Pair<MethodCall, MethodChannel.Result>): Single<Pair<MethodCall, MethodChannel.Result>> {
        val arguments = t
        val call = arguments.first as MethodCall
        when (call.method) {
            "isQuickstartFinished" -> return Single.just(arguments)
        }
        // In a flatMap a non-matching call leaves an inner Single that never finishes, so the
        // outer stream keeps running and ignores that call.
        return Single.never()
    }
}
