/*
 * Answers the Flutter call by sending a null success through the pair's Result, then completes the
 * Completable.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class MethodChannelWriter(val data: Pair<*, *>) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        try {
            (data.second as MethodChannel.Result).success(null)
            // Completion follows success(null) only if the reply did not throw; otherwise the
            // catch reports a fixed error instead.
            emitter.onComplete()
        } catch (exception: Exception) {
            emitter.onError(MainViewModelUnableToWriteMethodChannelException)
        }
    }
}
