package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

// Emits the method channel for the storage calls
class StorageChannelOnSubscribe(val handler: ChannelViewModel) : f.b.v<f.a.c.a.g_2> {

    override fun a(emitter: f.b.t<f.a.c.a.g_2>) {
        // Any exception while building the channel goes to the emitter as an error instead of
        // propagating.
        try {
            val channel = f.a.c.a.g_2(handler.flutterEngine.c_5, "com.norratra.gabrielrobocallblocker/storage")
            (emitter as f.b.b0.e.f.a.a_2<f.a.c.a.g_2>).b(channel)
        } catch (e: Exception) {
            (emitter as f.b.b0.e.f.a.a_2<f.a.c.a.g_2>).d(e)
        }
    }
}
