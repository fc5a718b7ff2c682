/*
 * Sends the three authentication fields to Flutter as one map through the method-channel result,
 * then completes the Completable.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.Authentication
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.flutter.plugin.common.MethodChannel

class AuthenticationEmitter(private val authentication: Authentication, private val result: MethodChannel.Result) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        try {
            result.success(
                mapOf(
                    "playFabId" to authentication.playFabId,
                    "sessionTicket" to authentication.sessionTicket,
                    "entityToken" to authentication.entityToken
                )
            )
            emitter.onComplete()
        } catch (e: Exception) {
            // If the reply throws, the original exception is dropped and subscribers see only
            // StopSignalException.
            emitter.onError(StopSignalException)
        }
    }
}
