/*
 * Each time the Single is subscribed, creates a new MethodChannel under a fixed name on the
 * Flutter engine's Dart executor and hands it out through the emitter.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodChannel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

// Emits the method channel for the storage calls
class StorageChannelOnSubscribe(val handler: ChannelViewModel) : SingleOnSubscribe<MethodChannel> {

    override fun subscribe(emitter: SingleEmitter<MethodChannel>) {
        try {
            val channel = MethodChannel(handler.flutterEngine.dartExecutor, "com.norratra.gabrielrobocallblocker/storage")
            emitter.onSuccess(channel)
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
