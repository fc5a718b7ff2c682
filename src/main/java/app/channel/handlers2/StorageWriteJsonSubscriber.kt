/*
 * Completable source that replies to a Flutter method call with the given JSON string, then
 * completes.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class StorageWriteJsonSubscriber(
    private val data: Pair<*, *>,
    private val jsonString: String
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        try {
            // data.second must be the MethodChannel.Result. If that cast or success() throws, the
            // Completable fails with the storage-write exception instead, and the original cause
            // is dropped.
            val methodChannel = data.second as MethodChannel.Result
            methodChannel.success(
                jsonString
            )

            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
