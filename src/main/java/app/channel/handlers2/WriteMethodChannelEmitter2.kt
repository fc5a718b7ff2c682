/*
 * Sends a ready-made argument map as the success reply of a method call and completes; if the
 * reply throws, the Completable fails with MainViewModelUnableToWriteMethodChannelException.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

internal class WriteMethodChannelEmitter2(
    private val data: Pair<MethodCall, MethodChannel.Result>,
    private val arguments: Map<String, Any?>
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        emitter as CompletableEmitter
        try {
            // Only the result half of the pair is used; the reply precedes onComplete, so
            // downstream steps run only after the reply went out.
            data.second.success(arguments)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(MainViewModelUnableToWriteMethodChannelException)
        }
    }
}
