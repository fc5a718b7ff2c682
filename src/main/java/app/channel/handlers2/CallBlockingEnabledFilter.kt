package app.channel.handlers2

import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.reactivex.Single

object CallBlockingEnabledFilter : Function<Pair<*, *>, Single<*>> {
    /**
     * Only a method named exactly isCallBlockingEnabled passes; others yield f.b.b0.e.f.m.a.
     */
    override fun apply(data: Pair<*, *>): Single<*> =
        if ("isCallBlockingEnabled" == (data.first as MethodCall).method)
            Single.just(data)
        else
            Single.never<Any>()
}
