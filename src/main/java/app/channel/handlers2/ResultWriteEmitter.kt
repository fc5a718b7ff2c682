/*
 * When subscribed, answers the call with a null success and then completes, which gives the Dart
 * caller an empty reply.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class ResultWriteEmitter (private val data : Pair<MethodCall, Result>) : CompletableOnSubscribe {

    override fun subscribe(
        em : CompletableEmitter
    ) {

        try {

            // write method result
            data.second.success(null)

            // emitter success
            em.onComplete()
        }
        catch (ex : Exception) {

            // Any exception from success is replaced by this single fixed exception object, so the
            // original cause is not passed downstream.
            val exception = MainViewModelUnableToWriteMethodChannelException

            // emitter failure
            em.onError(exception)
        }
    }
}
