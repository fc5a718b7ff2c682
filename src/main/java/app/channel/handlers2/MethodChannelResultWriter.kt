/*
 * Answers a Flutter method call with an empty success value and completes the Completable once the
 * answer is sent.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class MethodChannelResultWriter(private val result: MethodChannel.Result) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        try {
            // Replying with null signals plain success to the Dart caller.
            result
                .success(null)

            emitter
                    .onComplete()
        } catch (e: Exception) {
            emitter
                    .onError(MainViewModelUnableToWriteMethodChannelException)
        }

    }
}
