/*
 * Acts as a per-method gate in a flatMap chain: a matching pair is re-emitted unchanged, and
 * anything else yields a Single that never emits.
 */
package app.channel.handlers2

import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.reactivex.Single

// Passes the call on only for the "getBlacklistedPhones" method
object GetBlacklistedPhonesFilter : Function<Any, Single<Pair<*, *>>> {

    override fun apply(t: Any) = (t as Pair<*, *>)
        .let { method ->
            if ("getBlacklistedPhones" == (method.first as MethodCall).method) {
                // A non-matching call gets Single.never rather than an error, so it is dropped
                // silently instead of failing the stream.
                Single.just(method)
            } else Single.never()
        }
}
