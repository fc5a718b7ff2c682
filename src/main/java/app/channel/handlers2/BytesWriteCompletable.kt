package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteContentResolverMethodException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * Handles writing bytes to method channel.
 */
class BytesWriteCompletable(
    private val methodChannel: Pair<MethodCall, MethodChannel.Result>,
    private val data: ByteArray,
) : CompletableOnSubscribe {

    /**
     * Called when writing bytes to method channel.
     *
     * @param source of a bytes write action.
     *
     * On failure emits
     * MainViewModelUnableToWriteContentResolverMethodException.
     */
    override fun subscribe(source: CompletableEmitter) {
        // methodChannel holds the call and its result, while data is the payload sent as the
        // reply. Completion waits for success to return; any exception becomes the
        // content-resolver write error.
        try {
            methodChannel.second.success(data)
            source.onComplete()
        } catch (exception: Exception) {
            source.onError(
                MainViewModelUnableToWriteContentResolverMethodException
            )
        }
    }
}
