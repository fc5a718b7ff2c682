/*
 * Lets a (MethodCall, result) pair through only when the call's method is exactly getVersionCode.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.reactivex.Single
import io.reactivex.functions.Function

object VersionCodeFilter : Function<Any, Single<out Any>> {

    override fun apply(any: Any): Single<out Any> {
        val pair = any as Pair<*, *>
        return if ("getVersionCode" == (pair.first as MethodCall).method) {
            Single.just(pair)
        } else {
            // Any other method gets a Single that never emits or terminates, so a chain that
            // flattens these results produces nothing for it.
            Single.never<Any>()
        }
    }
}
