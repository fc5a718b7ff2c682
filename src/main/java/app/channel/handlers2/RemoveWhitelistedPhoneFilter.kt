/*
 * Lets a method-call pair through only when the method is removeWhitelistedPhone. Every other call
 * maps to Single.never, so nothing is emitted for it.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.functions.Function

object RemoveWhitelistedPhoneFilter : Function<Any, Single<Pair<MethodCall, MethodChannel.Result>>> {

    override fun apply(o: Any): Single<Pair<MethodCall, MethodChannel.Result>> {
        val filter = o as Pair<MethodCall, MethodChannel.Result>
        return when ((filter.first as MethodCall).method) {
            "removeWhitelistedPhone" -> Single.just(filter)
            else -> Single.never()
        }
    }
}
