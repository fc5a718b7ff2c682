/*
 * Replies to Flutter with the given list and completes. If the reply throws, it fails with
 * MainViewModelUnableToWriteContentResolverMethodException instead of the original error.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteContentResolverMethodException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class MethodResultEmitter (private val result: MethodChannel.Result, private val arguments: List<*>) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        try {
            result.success(arguments)
            // Completion is signalled only after success returns without throwing.
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(MainViewModelUnableToWriteContentResolverMethodException)
        }
    }
}
