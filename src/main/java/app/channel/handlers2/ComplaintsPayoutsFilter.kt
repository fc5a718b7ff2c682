package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.reactivex.Flowable
import io.reactivex.functions.Function

// Passes the call on only when its method name matches
object ComplaintsPayoutsFilter : Function<Pair<*, *>, Flowable<Pair<*, *>>> {
    /**
     * The match is exact and case-sensitive against the method name in data.first.
     */
    override fun apply(data: Pair<*, *>): Flowable<Pair<*, *>> =
        if ("getComplaintsPayoutsRegistration" == (data.first as MethodCall).method)
            Flowable.just(data)
        else
            Flowable.never()
}
