/*
 * Maps the overlay permission Boolean to a Completable that, when subscribed, hands the flag and
 * the channel result to OverlayPermissionResult.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

internal class OverlayPermissionMapper(private val result: MethodChannel.Result) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        val canDrawOverlays = t as Boolean
        val allowed = canDrawOverlays

        val output = OverlayPermissionResult(
            result,
            allowed
        )
        return Completable.create(output)
    }
}
