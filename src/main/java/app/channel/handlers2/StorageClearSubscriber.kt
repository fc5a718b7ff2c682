/*
 * Completable source that answers a Flutter method call with a null success value, then completes.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class StorageClearSubscriber(
    private val data: Pair<*, *>
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        try {
            // data.second must be the MethodChannel.Result. A failed cast or a throwing success()
            // becomes the storage-write exception, with the original cause dropped, and onComplete
            // is not reached.
            val methodChannel = data.second as MethodChannel.Result
            methodChannel.success(null)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
