/*
 * Re-emits the call/result Pair only when its method is "rateUnsure". Other Pairs get a Single
 * that never ends, so they are not handled here.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.reactivex.Single
import io.reactivex.functions.Function

// f.b.a0.f
object RateUnsureFilter : Function<Any, Single<out Any>> {
    @Throws(Exception::class)
    override fun apply(value: Any): Single<out Any> = (value as Pair<*, *>).run {
        if ("rateUnsure" == (first as MethodCall).method) {
            Single.just(this)
        } else {
            Single.never<Any>()
        }
    }
}
