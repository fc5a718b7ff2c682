/*
 * Replies to Flutter with a null success value and completes. If the reply throws, the Completable
 * fails with MainViewModelUnableToWriteMethodChannelException rather than the original exception.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class ResultWriteEmitter2(private val result: MethodChannel.Result) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        try {
            result.success(null)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(MainViewModelUnableToWriteMethodChannelException)
        }
    }
}
