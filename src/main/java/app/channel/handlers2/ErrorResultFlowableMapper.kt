/*
 * Maps a Throwable to a Completable that hands it and the result to PhoneStatePermissionFailure.
 * onErrorComplete turns any failure there into completion.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

class ErrorResultFlowableMapper (private val result: MethodChannel.Result) : Function<Any, Any> {

    override fun apply(o: Any): Any {
        val e = o as Throwable
        return Completable.create(PhoneStatePermissionFailure(result, e))
            .onErrorComplete()
    }
}
