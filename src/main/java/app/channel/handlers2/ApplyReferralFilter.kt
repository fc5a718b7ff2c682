/*
 * Lets a method-channel call pair continue only when its method is "applyReferral", so later steps
 * run just for that request.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.reactivex.Single

object ApplyReferralFilter : Function<Pair<MethodCall, MethodChannel.Result>, Single<Pair<MethodCall, MethodChannel.Result>>> {
    override fun apply(data: Pair<MethodCall, MethodChannel.Result>): Single<Pair<MethodCall, MethodChannel.Result>> =
        if ("applyReferral" == (data.first as MethodCall).method)
            /**
             * Any other method gets Single.never(), which neither emits nor fails, so the pair is
             * dropped without a reply.
             */
            Single.just(data)
        else
            Single.never()
}
