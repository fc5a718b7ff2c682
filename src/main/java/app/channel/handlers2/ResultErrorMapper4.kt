/*
 * Error handler that runs RequestLocationPermissionEmitter with the channel result and the failure
 * cast to Throwable, then ignores any error from that step.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

class ResultErrorMapper4(val result: MethodChannel.Result) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        return Completable.create(RequestLocationPermissionEmitter(result, t as Throwable)).onErrorComplete()
    }
}
