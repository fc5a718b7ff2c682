package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * Replies null to the call in data once its storage write is done, as StorageClearSubscriber
 * does.
 */
class StorageReplySubscriber(
    private val data: Pair<*, *>
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        try {
            // Any exception while replying becomes the fixed write-storage error, dropping its
            // cause.
            (data.second as MethodChannel.Result).success(null)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
