/*
 * Converts a MethodChannel into a flowable of incoming method calls, each paired with its result
 * handle, by delegating entirely to IntentSingles.methodCallEvents.
 */
package app.channel.handlers2

import app.intent.IntentSingles
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Flowable
import io.reactivex.functions.Function

object PermissionsMethodCallMapper : Function<MethodChannel, Flowable<Pair<MethodCall, MethodChannel.Result>>> {
    override fun apply(t: MethodChannel): Flowable<Pair<MethodCall, MethodChannel.Result>> {
        return IntentSingles.methodCallEvents(t)
    }
}
