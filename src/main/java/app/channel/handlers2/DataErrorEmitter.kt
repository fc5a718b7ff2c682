package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * Fails the Flutter method call with the error's simple class name as the code and no message or
 * details, then completes. A failed cast or reply becomes MainViewModelUnableToWriteMethodChannelException, dropping the cause.
 */
class DataErrorEmitter(
    private val data: Pair<MethodCall, MethodChannel.Result>,
    private val error: Throwable
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        try {
            data.second.error(error.javaClass.simpleName, null, null)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(MainViewModelUnableToWriteMethodChannelException)
        }
    }
}
