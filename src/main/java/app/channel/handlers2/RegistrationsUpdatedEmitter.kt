/*
 * Sends a registrationsUpdated call to the Dart side over the given channel and completes; any
 * thrown exception becomes one fixed channel-write exception.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class RegistrationsUpdatedEmitter(private val methodChannel: MethodChannel)
    : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        try {
            // No arguments and no result callback are passed, so completing means only that the
            // call was sent, not that Dart handled it.
            methodChannel.invokeMethod("registrationsUpdated", null, null)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(MainViewModelUnableToWriteMethodChannelException)
        }
    }
}
