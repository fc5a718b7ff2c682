/*
 * When subscribed, sends the given count to the Dart side as blacklistedCountUpdated, without a
 * reply callback, and then completes. Nothing is sent until a subscription happens, and an
 * exception thrown by invokeMethod goes to onError instead.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class BlacklistCountUpdateEmitter (
    private val methodChannel: MethodChannel,
    private val count: Int
) : CompletableOnSubscribe {

    override fun subscribe(
        em : CompletableEmitter
    ) {

        try {

            // push count update to UI
            methodChannel.invokeMethod (

                "blacklistedCountUpdated"
                , count
                , null
            )

            // emitter success
            em.onComplete()
        }
        catch (ex : Exception) {

            // emitter failure
            em.onError(ex)
        }
    }
}
