/*
 * Adapts a method-channel handler to a Flowable. Each incoming call is pushed together with its
 * result callback as a pair, so subscribers must answer the result themselves.
 */
package app.methodcall

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.FlowableEmitter

class MethodCallResultEmitter(private val emitter: FlowableEmitter<Pair<MethodCall, MethodChannel.Result>>) :
    MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        try {
            emitter.onNext(Pair(call, result))
        } catch (ex: Exception) {
            emitter.onError(ex)
        }
    }
}
