package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.reactivex.Single
import io.reactivex.functions.Function

object RateSafeFilter : Function<Pair<*, *>, Single<*>> {
    /**
     * Passes the pair on only for method rateSafe, compared case-sensitively.
     */
    override fun apply(data: Pair<*, *>): Single<*> =
        if ("rateSafe" == (data.first as MethodCall).method)
           Single.just(data)
        else
           Single.never<Any>()
}
