package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlin.Pair

// Passes the call on only for its own method; any other method gives a Single that never emits.
object BlacklistedCountFilter : Function<Pair<*, Result>, Single<Pair<*, Result>>> {

    /**
     * A first that is not a MethodCall throws here, before the method name is checked.
     */
    override fun apply(data: Pair<*, Result>): Single<Pair<*, Result>> {
        val methodCallEventsInstance = data.first as MethodCall
        if ("getBlacklistedCount" == methodCallEventsInstance.method) {
            return Single.just(data)
        } else {
            // Neither emits nor errors, so calls for other methods end here with no reply.
            return Single.never<Pair<*, Result>>()
        }
    }

}
