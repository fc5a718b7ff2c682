/*
 * Emits the call's arguments as a String when subscribed. Null or any non-String value fails the
 * cast and is reported as MainViewModelBadStorageMethodArgumentsException; for example, a Map
 * argument gives that error.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelBadStorageMethodArgumentsException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class StringResultEmitter3(
        val data: Pair<MethodCall, MethodChannel.Result>) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        try {
            val result = data.first.arguments as String
            emitter.onSuccess(result)
        } catch (e: Exception) {
            emitter.onError(MainViewModelBadStorageMethodArgumentsException)
        }
    }
}
