/*
 * Acknowledges a Flutter method call with a null success reply and then completes. A throwing
 * reply becomes a MainViewModelUnableToWriteRequestAudioPermissionMethodException error, and the
 * original exception is dropped.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteRequestAudioPermissionMethodException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class RequestAudioPermissionEmitter(val result : MethodChannel.Result) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        try {
            result.success(null)
            // Completion follows the reply, so downstream work runs only after Flutter has been
            // answered.
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(MainViewModelUnableToWriteRequestAudioPermissionMethodException)
        }
    }
}
