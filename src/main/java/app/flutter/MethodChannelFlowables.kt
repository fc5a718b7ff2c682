package app.flutter

import app.intent.IntentSingles
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Flowable

/**
 * Stateless; turns a method channel into the Flowable of its incoming calls.
 */
object MethodChannelFlowables {

    /**
     * Each incoming call arrives as the call and its Result. Nothing is shared or replayed here;
     * callers share the stream themselves.
     */
    fun methodCallsFlowable(methodChannel: MethodChannel): Flowable<Pair<MethodCall, MethodChannel.Result>> =
        IntentSingles.methodCallEvents(methodChannel)
}
