/*
 * Replies success with null on the given Result and then completes; any exception becomes
 * MainViewModelUnableToWriteRequestSmsPermissionMethodException.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteRequestSmsPermissionMethodException
import io.flutter.plugin.common.MethodChannel.Result as d_2
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class SmsPermissionRequestEmitter(
    private val result: d_2
) : CompletableOnSubscribe {

    override fun subscribe(
        emitter: CompletableEmitter
    ) {
        try {
            result.success(null)
            // Completion is signalled only after success returns, so a throwing reply yields an
            // error instead of completion.
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(MainViewModelUnableToWriteRequestSmsPermissionMethodException)
        }
    }
}
