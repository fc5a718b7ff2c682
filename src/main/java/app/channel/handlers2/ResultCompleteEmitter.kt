/*
 * When subscribed, answers the call with notImplemented and then completes. If notImplemented
 * throws, the exception goes to onError, so the surrounding chain can handle it.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class ResultCompleteEmitter (private val result : Result) : CompletableOnSubscribe {

    override fun subscribe(
        em : CompletableEmitter
    ) {

        try {

            // report method as not implemented
            result.notImplemented()

            // emitter success
            em.onComplete()
        }
        catch (ex : Exception) {

            // emitter failure
            em.onError(ex)
        }
    }
}
