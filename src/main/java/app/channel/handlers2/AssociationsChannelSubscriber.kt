package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodChannel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Sets up a channel for associations.
 */
class AssociationsChannelSubscriber(private val plugin: ChannelViewModel) :
    SingleOnSubscribe<MethodChannel> {

    /**
     * Called when setting up a channel for associations.
     *
     * @param source of associations channel.
     *
     * On failure emits the caught [Exception].
     */
    override fun subscribe(source: SingleEmitter<MethodChannel>) {
        // The channel is built at subscription, not construction, so reading the engine's Dart
        // executor happens late and any Exception it throws is routed to onError.
        try {
            source.onSuccess(
                MethodChannel(
                    plugin.flutterEngine.dartExecutor,
                    "com.norratra.gabrielrobocallblocker/associations",
                )
            )
        } catch (exception: Exception) {
            source.onError(exception)
        }
    }
}
