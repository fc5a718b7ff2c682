/*
 * Replies to a pending platform channel call with a null success value and then completes, or
 * signals a fixed write error.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException
import io.flutter.plugin.common.MethodChannel.Result as d_2
import io.reactivex.CompletableEmitter as c_2
import io.reactivex.CompletableOnSubscribe

// Completable source that answers the call's result with c(null)
// or errors
class MethodChannelWriteCompletable(private val data: Pair<*, *>): CompletableOnSubscribe {

    /**
     * data.second must be the call's Result. Any other type throws ClassCastException, which is
     * reported as the fixed exception, not the cause.
     */
    override fun subscribe(emitter: c_2) {
        try {
            (data.second as d_2).success(null)
            // onComplete runs only after success returns, so downstream steps follow the reply.
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(MainViewModelUnableToWriteMethodChannelException)
        }
    }
}
