/*
 * On subscription, builds a MethodChannel on the Flutter engine's Dart executor under a fixed
 * channel name and emits it as the Single's value.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodChannel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class ContentResolverChannelHandler(
    private val handler: ChannelViewModel,
) : SingleOnSubscribe<MethodChannel> {

    override fun subscribe(emitter: SingleEmitter<MethodChannel>) {
        try {
            emitter.onSuccess(
                MethodChannel(
                    handler.flutterEngine.dartExecutor,
                    "com.norratra.gabrielrobocallblocker/contentresolver"
                )
            )
        } catch (ex: Exception) {
            // Passing the exception to the emitter keeps it inside the Rx chain rather than
            // letting it escape from subscribe.
            emitter.onError(ex)
        }
    }

}
