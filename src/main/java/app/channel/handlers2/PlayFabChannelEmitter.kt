package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import f.a.c.a.g_2
import f.b.t

// Single source that emits the PlayFab method channel
class PlayFabChannelEmitter(private val context: ChannelViewModel): f.b.v<g_2> {

    override fun a(emitter: t<g_2>) {
        // Each call builds a new channel object, and a construction failure is passed on as the
        // same exception.
        try {
            g_2(
                context.flutterEngine.c_5,
                "com.norratra.gabrielrobocallblocker/playfab"
            )
                .apply(emitter::b)
        } catch (e: Exception) {
            emitter.d(e)
        }
    }
}
