package app.channel.handlers2

import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.reactivex.Single

object BlockedAreaCodeFilter : Function<Pair<*, *>, Single<*>> {
    /**
     * Only the exact method name addBlockedAreaCode lets the pair through.
     */
    override fun apply(data: Pair<*, *>): Single<*> =
        if ("addBlockedAreaCode" == (data.first as MethodCall).method)
            Single.just(data)
        else
            Single.never<Any>()
}
