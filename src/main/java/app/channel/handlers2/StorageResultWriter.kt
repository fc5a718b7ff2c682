package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * Replies null to the call in data and completes; a failed reply becomes the fixed write error.
 */
class StorageResultWriter(
    private val data: Pair<*, *>
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        try {
            (data.second as MethodChannel.Result).success(null)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
