package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * Reports e's simple class name through the Result in data, then completes the emitter, as
 * StorageWriteFallback does.
 */
class PairErrorTimeoutCarrier(
    private val data: Pair<*, *>,
    private val e: Throwable
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        try {
            (data.second as MethodChannel.Result).error(e.javaClass.simpleName, null, null)
            emitter.onComplete()
        } catch (ex: Exception) {
            // Any failure is reported as one shared instance, never the original cause.
            emitter.onError(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
