/*
 * Answers a Flutter method call with a null success reply and then completes the Completable. If
 * the reply throws, the stream fails with a fixed exception object and the thrown exception is
 * dropped.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteGetCurrentSubscriptionMethodException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class CurrentSubscriptionWriter(val result: MethodChannel.Result) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        try {
            result.success(null)
            // Completion is signalled only after the reply, so downstream steps start once Flutter
            // has its answer.
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(MainViewModelUnableToWriteGetCurrentSubscriptionMethodException)
        }
    }
}
