/*
 * Selects getLocalizations from a stream of channel calls. That call passes through unchanged as
 * Single.just, while any other method name yields Single.never, which emits nothing and never
 * ends.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.functions.Function

object LocalizationsFilter : Function<Pair<MethodCall, MethodChannel.Result>, Single<Pair<MethodCall, MethodChannel.Result>>> {
    override fun apply(result: Pair<MethodCall, MethodChannel.Result>): Single<Pair<MethodCall, MethodChannel.Result>> {
        @Suppress("UNCHECKED_CAST")
        result as Pair<MethodCall, MethodChannel.Result>
        return when (result.first.method) {
            "getLocalizations" -> Single.just(result)
            else -> Single.never()
        }
    }
}
