package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * Informs about a successful storage API flow upstream.
 */
class StorageWriteCompletable2(
    private val data: Pair<MethodCall, MethodChannel.Result>
) : CompletableOnSubscribe {

    /**
     * Called when writing an empty storage result.
     *
     * @param source of an action completion.
     *
     * On failure emits MainViewModelUnableToWriteStorageMethodException.
     */
    override fun subscribe(source: CompletableEmitter) {
        // The Completable completes only after success(null) returns, so downstream steps run
        // after Dart has been answered. Any exception becomes the fixed storage error and drops
        // its cause.
        try {
            data.second.success(null)
            source.onComplete()
        } catch (exception: Exception) {
            source.onError(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
