/*
 * Passes the call pair on only when its method is "getReportedCallsCount"; any other method gets a
 * Single that never emits.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.reactivex.Single
import io.reactivex.functions.Function

object ReportedCallsCountFilter : Function<Pair<*, *>, Single<*>> {
    override fun apply(data: Pair<*, *>): Single<*> =
        if ("getReportedCallsCount" == (data.first as MethodCall).method)
            Single.just(data)
        else
            Single.never<Any>()
}
