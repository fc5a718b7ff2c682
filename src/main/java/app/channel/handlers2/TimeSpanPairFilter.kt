package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel.Result as d_2
import io.reactivex.Flowable as g_2
import io.flutter.plugin.common.MethodCall
import io.reactivex.Single
import io.reactivex.functions.Function

object TimeSpanPairFilter : Function<Pair<MethodCall, d_2>, Single<Pair<MethodCall, d_2>>> {
    /**
     * The pair passes on only when the method name equals "getTimeSpan", and the match is
     * case-sensitive.
     */
    override fun apply(data: Pair<MethodCall, d_2>): Single<Pair<MethodCall, d_2>> {
        return if ("getTimeSpan" == data.first.method) Single.just(data) else Single.never()
    }
}
