package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

internal class VoteMethodChannelEmitter(
    private val handler: ChannelViewModel
) : f.b.v<f.a.c.a.g_2> {

    // region Public Methods

    override fun a(e: f.b.t<f.a.c.a.g_2>) {
        try {
            // The channel name must match the peer's name exactly.
            val methodChannel = f.a.c.a.g_2(handler.flutterEngine.c_5, "com.norratra.gabrielrobocallblocker/vote")

            e.b(methodChannel)
        } catch (exception: Exception) {
            // Unlike its sibling sources, this passes the caught exception on unchanged.
            e.d(exception)
        }
    }

    // endregion

}
