/*
 * Answers a channel call with a null success and then completes. If writing the reply throws, the
 * Completable fails with a fixed error instead.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteRequestDrawOverlaysMethodException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

// f.b.e
class PhoneNumbersOnSubscribe(private val result: MethodChannel.Result) :
    CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        try {
            result.success(null)
            emitter.onComplete()
        }
        catch (exception: Exception) {
            // The caught exception is dropped, so only this fixed error reaches subscribers.
            emitter.onError(MainViewModelUnableToWriteRequestDrawOverlaysMethodException)
        }
    }
}
