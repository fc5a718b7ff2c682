package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteRequestCallScreeningMethodException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/** Writes an empty success to the method channel result and completes, or emits an exception. */
class CallScreeningResultEmitter(
    private val result: MethodChannel.Result,
) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        try {
            // Null is written as the success value because this call returns no data.
            result.success(null)

            emitter.onComplete()
        } catch (exception: Exception) {
            emitter.onError(MainViewModelUnableToWriteRequestCallScreeningMethodException)
        }
    }
}
