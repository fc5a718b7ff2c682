/*
 * Sends a null success to the given channel result and then completes the Completable.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException
import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

internal class WriteResultEmitter(
    private val result: Result
) : CompletableOnSubscribe {

    override fun subscribe(
        emitter: CompletableEmitter
    ) { try {
            // onComplete runs only after success returns. An exception from success skips it, and
            // the catch emits the fixed write error instead, dropping the original exception.
            result
                .success(null)

            emitter.onComplete()
        } catch (e: Exception) {
            emitter
                .onError(MainViewModelUnableToWriteMethodChannelException)
        }
    }

}
