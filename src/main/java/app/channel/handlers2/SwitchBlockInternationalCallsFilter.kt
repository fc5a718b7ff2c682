package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlin.Pair

// Passes the call on only for its own method; any other method gives a Single that never emits.
object SwitchBlockInternationalCallsFilter : Function<Pair<MethodCall, Result>, Single<Pair<MethodCall, Result>>> {

    override fun apply(data: Pair<MethodCall, Result>): Single<Pair<MethodCall, Result>> {
        // A first that is not a MethodCall throws ClassCastException here, before the method name
        // is compared.
        val methodCallEventsInstance = data.first as MethodCall
        if ("switchBlockInternationalCallsEnabled" == methodCallEventsInstance.method) {
            return Single.just(data)
        } else {
            // Neither emits nor errors, so other methods get no reply through this branch.
            return Single.never()
        }
    }

}
