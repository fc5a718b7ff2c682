package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.reactivex.Flowable
import io.reactivex.functions.Function
import kotlin.Pair

object RegistrationsSecondCallFilter : Function<Pair<MethodCall, *>, Flowable<out Any>> {

    // Passes the call on only when it targets this method
    override fun apply(data: Pair<MethodCall, *>) =
        if ("submitRegistrations" == data.first.method) {
            Flowable.just(data)
        } else {
            // Non-matching calls complete at once without emitting, unlike the never-ending
            // Singles of other filters.
            Flowable.empty<Any>()
        }

}
