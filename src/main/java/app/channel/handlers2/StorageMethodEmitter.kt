/*
 * Replies to the captured method call with the given arguments map as its success value, then
 * completes. If the reply throws, the Completable fails with
 * MainViewModelUnableToWriteStorageMethodException and the thrown exception is not kept.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class StorageMethodEmitter(val data : Pair<MethodCall, MethodChannel.Result>, val arguments : Map<String, Any>): CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        try {
            data.second.success(arguments)
            // Completion is signalled only after the map has been handed to Flutter.
            emitter.onComplete()
        } catch (e : Exception) {
            emitter.onError(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
