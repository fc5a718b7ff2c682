/*
 * Casts the incoming object to a Flutter MethodChannel and turns it, via
 * IntentSingles.methodCallEvents, into a Flowable of call and result pairs.
 */
package app.channel.handlers2

import app.intent.IntentSingles
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Flowable
import io.reactivex.functions.Function

internal object BillingMethodCallMapper : Function<Any, Flowable<Pair<MethodCall, MethodChannel.Result>>> {

    /**
     * A value that is not a MethodChannel throws ClassCastException before any events are read.
     */
    override fun apply(
        methodChannel: Any
    ): Flowable<Pair<MethodCall, MethodChannel.Result>> = methodChannel
        .let { it as MethodChannel }
        .let(IntentSingles::methodCallEvents)

}
