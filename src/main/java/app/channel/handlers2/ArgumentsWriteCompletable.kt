package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * Completes a method channel write action.
 */
class ArgumentsWriteCompletable(
    private val data: Pair<MethodCall, MethodChannel.Result>,
    private val arguments: Map<String, Any>,
) : CompletableOnSubscribe {

    /**
     * Called when writing a method channel task.
     *
     * @param source of an action completion.
     *
     * On failure emits MainViewModelUnableToWriteMethodChannelException.
     */
    override fun subscribe(source: CompletableEmitter) {
        // The whole map is sent as the reply. If success throws, for instance on a value the
        // channel codec cannot encode, the shared write error is emitted without its cause.
        try {
            data.second.success(arguments)
            source.onComplete()
        } catch (exception: Exception) {
            source.onError(MainViewModelUnableToWriteMethodChannelException)
        }
    }
}
