/*
 * Lets a call pair through only when its method name is "isCallBlockingEnabled", so later steps
 * handle just that query.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.reactivex.Single

object CallBlockingEnabledFilter : Function<Pair<MethodCall, MethodChannel.Result>, Single<Pair<MethodCall, MethodChannel.Result>>> {
    override fun apply(data: Pair<MethodCall, MethodChannel.Result>): Single<Pair<MethodCall, MethodChannel.Result>> =
        if ("isCallBlockingEnabled" == (data.first as MethodCall).method)
            /**
             * For any other method, Single.never() holds the pair back forever without an error or
             * a reply.
             */
            Single.just(data)
        else
            Single.never()
}
