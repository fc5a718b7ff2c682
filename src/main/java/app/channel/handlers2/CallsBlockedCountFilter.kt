package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel.Result as d_2
import io.reactivex.Single as g_2
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.reactivex.Single

object CallsBlockedCountFilter : Function<Pair<MethodCall, d_2>, g_2<Pair<MethodCall, d_2>>> {
    /**
     * The pair passes only when the method name equals "getCallsBlockedCount", and the match is
     * case-sensitive.
     */
    override fun apply(data: Pair<MethodCall, d_2>): g_2<Pair<MethodCall, d_2>> {
        return if ("getCallsBlockedCount" == data.first.method) Single.just(data) else Single.never()
    }
}
