/*
 * Creates a Flutter MethodChannel on the engine's Dart executor each time the Single is
 * subscribed, and emits it as the success value.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodChannel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class BillingChannelSubscriber(private val appServices: ChannelViewModel) : SingleOnSubscribe<MethodChannel> {

    override fun subscribe(emitter: SingleEmitter<MethodChannel>) {

        try {
            val billingChannel = MethodChannel(
                appServices.flutterEngine.dartExecutor,
                "com.norratra.gabrielrobocallblocker/billing"
            )

            emitter.onSuccess(billingChannel)
        } catch (e: Exception) {
            // An exception thrown while building the channel is passed to the Single as an error
            // rather than thrown out of subscribe.
            emitter.onError(e)
        }
    }
}
