package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

/** Returns a [Completable] created from the PlayFab report emitter. */
class ChannelFlowableFunction(
    private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>,
    private val handlers: ChannelViewModel,
    private val result: f.a.c.a.g_2.d_2,
) : f.b.a0.f_2 {
    /**
     * The incoming value is ignored; each call builds a new emitter from the stored data.
     */
    override fun f(ignored: Any?): Any =
        f.b.b0.e.a.b_2(PlayFabReportEmitter(data, handlers, result))
}
