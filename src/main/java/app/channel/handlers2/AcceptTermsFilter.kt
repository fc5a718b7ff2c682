/*
 * Passes a Flutter method call and its result on only when the method name is acceptTerms, so one
 * handler branch sees just those calls.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.reactivex.Single

object AcceptTermsFilter : Function<Pair<MethodCall, MethodChannel.Result>, Single<Pair<MethodCall, MethodChannel.Result>>> {

    override fun apply(o: Pair<MethodCall, MethodChannel.Result>): Single<Pair<MethodCall, MethodChannel.Result>> {
        val it = o
        // Any other name gets Single.never, which emits nothing and never ends, so the call is
        // dropped without stopping the stream.
        return when ((it.first as MethodCall).method) {
            "acceptTerms" -> Single.just(it)
            else -> Single.never()
        }
    }
}
