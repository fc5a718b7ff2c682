/*
 * Lets a call pair continue only when its method is "rateSafe", so later steps handle just that
 * request.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.functions.Function

object RateSafeFilter : Function<Pair<MethodCall, MethodChannel.Result>, Single<Pair<MethodCall, MethodChannel.Result>>> {
    override fun apply(data: Pair<MethodCall, MethodChannel.Result>): Single<Pair<MethodCall, MethodChannel.Result>> =
        if ("rateSafe" == (data.first as MethodCall).method)
           /**
            * Any other method gets Single.never(), so that pair stops here with no reply and no
            * error.
            */
           Single.just(data)
        else
           Single.never()
}
