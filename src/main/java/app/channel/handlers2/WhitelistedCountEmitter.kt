/*
 * Completable source that sends the count to Dart as a whitelistedCountUpdated call on the given
 * channel, then completes.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class WhitelistedCountEmitter(
    private val methodChannel: MethodChannel,
    private val count: Int,
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        try {
            // With a null callback, any reply or error from Dart is ignored, and completion does
            // not wait for it.
            methodChannel.invokeMethod(
                "whitelistedCountUpdated",
                count,
                null,
            )

            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(
                e,
            )
        }
    }
}
