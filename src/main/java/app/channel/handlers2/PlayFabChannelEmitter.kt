/*
 * Creates a method channel on the Flutter engine's Dart executor under a fixed channel name and
 * hands it to the subscriber through a Single.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodChannel as g_2
import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe

// Single source that emits the PlayFab method channel
class PlayFabChannelEmitter(private val context: ChannelViewModel): SingleOnSubscribe<g_2> {

    override fun subscribe(emitter: t<g_2>) {
        try {
            // A new channel object is built on every subscription, and failures pass through as
            // their original exception.
            g_2(
                context.flutterEngine.dartExecutor,
                "com.norratra.gabrielrobocallblocker/playfab"
            )
                .apply(emitter::onSuccess)
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
