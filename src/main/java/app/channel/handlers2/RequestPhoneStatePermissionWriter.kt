/*
 * Answers a method call with a null success reply and then completes the emitter. If replying
 * throws, the emitter instead gets the fixed
 * MainViewModelUnableToWriteRequestPhoneStatePermissionMethodException value, and the thrown
 * exception is dropped.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteRequestPhoneStatePermissionMethodException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

internal class RequestPhoneStatePermissionWriter(
    private val result: MethodChannel.Result
) : CompletableOnSubscribe {

    // region Public Methods

    override fun subscribe(e: CompletableEmitter) {
        try {
            result.success(null)

            e.onComplete()
        } catch (exception: Exception) {
            e.onError(MainViewModelUnableToWriteRequestPhoneStatePermissionMethodException)
        }
    }

    // endregion

}
