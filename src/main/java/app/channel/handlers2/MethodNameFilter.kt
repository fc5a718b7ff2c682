/*
 * Passes the result handle onward only for the "getPhoneCalls" method; any other call yields
 * Single.never, which neither succeeds nor fails, so a flatMap over it produces nothing for that
 * call.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.functions.Function

internal object MethodNameFilter : Function<Pair<MethodCall, MethodChannel.Result>, Single<MethodChannel.Result>> {

    override fun apply(t: Pair<MethodCall, MethodChannel.Result>): Single<MethodChannel.Result> {
        val pair = t as Pair<MethodCall, MethodChannel.Result>
        val data = pair

        return if (data.first.method == "getPhoneCalls") {
            Single.just(data.second)
        } else {
            Single.never()
        }
    }
}
