package app.channel.handlers2

import app.intent.methodCallEvents
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * Maps the associations method channel to its method call events, each a call with its Result.
 */
object AssociationsMethodCallMapper : Function<MethodChannel, Flowable<Pair<MethodCall, MethodChannel.Result>>> {

    override fun apply(t: MethodChannel): Flowable<Pair<MethodCall, MethodChannel.Result>> =
        t.methodCallEvents()
}
