package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlin.Pair

object WhitelistedCountFilter : Function<Pair<MethodCall, *>, Single<Pair<MethodCall, *>>> {

    // Passes the call on only when it targets this method
    override fun apply(call: Pair<MethodCall, *>) = if ("getWhitelistedCount" == call.first.method) {
        // Any other method name yields a Single that never emits or errors.
        Single.just(call)
    } else Single.never()

}
