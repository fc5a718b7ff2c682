/*
 * Lets a call pair continue only when the Flutter call's method is "addBlockedAreaCode", so only
 * that request reaches later steps.
 */
package app.channel.handlers2

import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single

object BlockedAreaCodeFilter : Function<Pair<MethodCall, MethodChannel.Result>, Single<Pair<MethodCall, MethodChannel.Result>>> {
    override fun apply(data: Pair<MethodCall, MethodChannel.Result>): Single<Pair<MethodCall, MethodChannel.Result>> =
        if ("addBlockedAreaCode" == (data.first as MethodCall).method)
            /**
             * Other methods get Single.never(), which never emits or errors, so those pairs
             * silently stop here.
             */
            Single.just(data)
        else
            Single.never()
}
