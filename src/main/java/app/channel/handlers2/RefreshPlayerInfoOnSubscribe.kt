/*
 * Asks the Dart side to run "refreshPlayerCombinedInfo" with no arguments and no result callback.
 * It completes right after the call is sent. A thrown exception becomes
 * RefreshPlayerCombinedInfoException.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

// f.b.e
class RefreshPlayerInfoOnSubscribe(private val methodChannel: MethodChannel) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        try {
            methodChannel.invokeMethod("refreshPlayerCombinedInfo", null, null)
            emitter.onComplete()
        }
        catch (exception: Exception) {
            emitter.onError(RefreshPlayerCombinedInfoException)
        }
    }
}
