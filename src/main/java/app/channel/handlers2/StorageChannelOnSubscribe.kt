package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodChannel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

// Emits the method channel for the storage calls
class StorageChannelOnSubscribe(val handler: ChannelViewModel) : SingleOnSubscribe<MethodChannel> {

    override fun subscribe(emitter: SingleEmitter<MethodChannel>) {
        // Any exception while building the channel goes to the emitter as an error instead of
        // propagating.
        try {
            val channel = MethodChannel(handler.flutterEngine.c_5, "com.norratra.gabrielrobocallblocker/storage")
            (emitter as SingleEmitter<MethodChannel>).b(channel)
        } catch (e: Exception) {
            (emitter as SingleEmitter<MethodChannel>).d(e)
        }
    }
}
