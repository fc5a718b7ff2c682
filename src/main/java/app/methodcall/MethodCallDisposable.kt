/*
 * Tears down a method-channel stream: when the subscription is disposed, it clears the channel's
 * handler on the main thread and reports any exception to the emitter.
 */
package app.methodcall

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.FlowableEmitter
import io.reactivex.android.MainThreadDisposable

class MethodCallDisposable(private val methodCall: MethodChannel, private val emitter: FlowableEmitter<Pair<MethodCall, MethodChannel.Result>>) :
    MainThreadDisposable() {
    override fun onDispose() {
        try {
            methodCall.setMethodCallHandler(null)
        } catch (ex: Exception) {
            emitter.onError(ex)
        }
    }
}
