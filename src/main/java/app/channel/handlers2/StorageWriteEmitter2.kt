/*
 * Sends a list of strings as the method call's success reply, then completes the Completable.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/** Writes the arguments to the method channel result and completes, or emits an exception. */
class StorageWriteEmitter2(
    private val data: Pair<MethodCall, MethodChannel.Result>,
    private val arguments: List<String>,
) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        try {
            data.second.success(arguments)

            // Completes only after the reply call returns, so downstream steps run after the reply
            // is sent.
            emitter.onComplete()
        } catch (exception: Exception) {
            // The original exception is dropped in favour of a fixed one.
            emitter.onError(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
