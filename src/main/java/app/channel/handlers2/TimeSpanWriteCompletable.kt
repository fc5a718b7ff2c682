package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * Completes a time span write action.
 */
class TimeSpanWriteCompletable(
    private val data: Pair<MethodCall, MethodChannel.Result>,
    private val timeSpan: String,
) : CompletableOnSubscribe {

    /**
     * Called when writing a time span.
     *
     * @param source of an action completion.
     *
     * On failure emits MainViewModelUnableToWriteMethodChannelException.
     */
    override fun subscribe(source: CompletableEmitter) {
        // The time span string reaches Dart unchanged. Completion follows only a successful write;
        // any exception becomes the shared method-channel write error, and its cause is not kept.
        try {
            data.second.success(timeSpan)
            source.onComplete()
        } catch (exception: Exception) {
            source.onError(MainViewModelUnableToWriteMethodChannelException)
        }
    }
}
