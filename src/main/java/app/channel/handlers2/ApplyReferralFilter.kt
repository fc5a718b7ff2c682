package app.channel.handlers2

import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.reactivex.Single

object ApplyReferralFilter : Function<Pair<*, *>, Single<*>> {
    /**
     * Passes the pair on only when the method is exactly applyReferral.
     */
    override fun apply(data: Pair<*, *>): Single<*> =
        if ("applyReferral" == (data.first as MethodCall).method)
            Single.just(data)
        else
            Single.never<Any>()
}
