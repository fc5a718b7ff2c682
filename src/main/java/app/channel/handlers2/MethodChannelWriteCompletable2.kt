package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * Completes a method channel write action.
 */
class MethodChannelWriteCompletable2(
    private val data: Pair<MethodCall, MethodChannel.Result>
) : CompletableOnSubscribe {

    /**
     * Called when writing a method channel task.
     *
     * @param source of an action completion.
     *
     * On failure emits MainViewModelUnableToWriteMethodChannelException.
     */
    override fun subscribe(source: CompletableEmitter) {
        // success(null) sends Dart an empty reply, and completion waits until it returns. Any
        // exception becomes the shared method-channel write error, and the original cause is
        // dropped.
        try {
            data.second.success(null)
            source.onComplete()
        } catch (exception: Exception) {
            source.onError(MainViewModelUnableToWriteMethodChannelException)
        }
    }
}
