/*
 * Starts a Flowable of method-channel calls. Each subscribe installs a MethodCallResultEmitter as
 * the channel's handler, and MethodCallDisposable removes that handler again on disposal.
 */
package app.methodcall

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

class MethodCallSubscriber(private val methodCall: MethodChannel) : FlowableOnSubscribe<Pair<MethodCall, MethodChannel.Result>> {
	override fun subscribe(emitter: FlowableEmitter<Pair<MethodCall, MethodChannel.Result>>) {
		val listener = MethodCallResultEmitter(emitter)
		// The disposable is set before the handler is registered, so a disposal occurring at any
		// later point unregisters it.
		emitter.setDisposable(MethodCallDisposable(methodCall, emitter))
		try {
			methodCall.setMethodCallHandler(listener)
		} catch (ex: Exception) {
			emitter.onError(ex)
		}
	}
}
