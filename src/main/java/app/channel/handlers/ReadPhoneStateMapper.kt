/*
 * Yields a Single of Unit only when the channel call's method is
 * "requestReadPhoneStatePermission"; any other call gets a Single that never emits.
 */
package app.channel.handlers

import io.reactivex.functions.Function as f_2
import io.flutter.plugin.common.MethodCall
import io.reactivex.Single

object ReadPhoneStateMapper : f_2<Pair<MethodCall, *>, Single<*>> {
    override fun apply(data: Pair<MethodCall, *>): Single<*> {
        val (methodCall) = data

        return if (methodCall.method == "requestReadPhoneStatePermission") {
            Single.just(Unit)
        } else {
            Single.never<Any>()
        }
    }
}
