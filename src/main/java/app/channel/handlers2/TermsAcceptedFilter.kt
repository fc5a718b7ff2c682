/*
 * Gates method-channel calls by method name, letting only one method into the handler chained
 * after this flatMap.
 */
package app.channel.handlers2

import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.functions.Function

// Passes on only the isTermsAccepted method call.
object TermsAcceptedFilter :
    Function<Pair<MethodCall, MethodChannel.Result>, Single<Pair<MethodCall, MethodChannel.Result>>> {

    /**
     * A non-matching call becomes Single.never(), so it emits nothing, never fails and blocks
     * nothing else.
     */
    override fun apply(pair: Pair<MethodCall, MethodChannel.Result>): Single<Pair<MethodCall, MethodChannel.Result>> =
        when {
            "isTermsAccepted" == pair.first.method -> Single.just(pair)
            else -> Single.never()
        }
}
