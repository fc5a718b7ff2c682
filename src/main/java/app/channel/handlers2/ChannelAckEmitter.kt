/*
 * Acknowledges a method call by replying success with null on the pair's second element, which is
 * cast to the Flutter Result, and then completes.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException
import io.flutter.plugin.common.MethodChannel.Result as d_2
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class ChannelAckEmitter(
    private val data: Pair<*, *>
) : CompletableOnSubscribe {

    override fun subscribe(
        emitter: CompletableEmitter
    ) {
        try {
            (data.second as d_2).success(null)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(MainViewModelUnableToWriteMethodChannelException)
        }
    }
}
