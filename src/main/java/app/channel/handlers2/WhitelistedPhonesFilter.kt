package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlin.Pair

// Passes the call on only for its own method; any other method gives a Single that never emits.
object WhitelistedPhonesFilter : Function<Pair<*, Result>, Single<Pair<*, Result>>> {

    /**
     * The cast throws ClassCastException when first is not a MethodCall, before the name
     * comparison.
     */
    override fun apply(data: Pair<*, Result>): Single<Pair<*, Result>> {
        val methodCallEventsInstance = data.first as MethodCall
        if ("getWhitelistedPhones" == methodCallEventsInstance.method) {
            return Single.just(data)
        } else {
            // A Single that never emits or fails, so other methods receive no answer here.
            return Single.never<Pair<*, Result>>()
        }
    }

}
