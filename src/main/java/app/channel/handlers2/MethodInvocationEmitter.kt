/*
 * Replies to a channel call with the given list as its success value, then completes. If the reply
 * throws, the error becomes the fixed MainViewModelUnableToWriteStorageMethodException and
 * onComplete is not called.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class MethodInvocationEmitter(
        val data: Pair<MethodCall, MethodChannel.Result>,
        val arguments: List<*>) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        try {
            data.second.success(arguments)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
