/*
 * Creates a Flutter MethodChannel named com.norratra.gabrielrobocallblocker/os on the engine's
 * Dart executor and emits it as the Single's value. Any exception thrown during creation becomes
 * the Single's error.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodChannel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class OsChannelEmitter(val channel : ChannelViewModel) : SingleOnSubscribe<MethodChannel> {
    override fun subscribe(emitter: SingleEmitter<MethodChannel>) {
        try {
            val methodChannel = MethodChannel(channel.flutterEngine.dartExecutor, "com.norratra.gabrielrobocallblocker/os")
            emitter.onSuccess(methodChannel)
        } catch (e : Exception) {
            emitter.onError(e)
        }
    }
}
