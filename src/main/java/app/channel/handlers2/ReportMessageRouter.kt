package app.channel.handlers2

import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * The match is exact and case-sensitive, and a null method name never matches.
 */
object ReportMessageRouter : Function<Pair<MethodCall, MethodChannel.Result>, Flowable<Pair<MethodCall, MethodChannel.Result>>> {
    // Passes the call on only when it is the reportMessage method
    override fun apply(data: Pair<MethodCall, MethodChannel.Result>)
    = if ("reportMessage" == data.first.method) Flowable.just(data) else Flowable.never()
}
