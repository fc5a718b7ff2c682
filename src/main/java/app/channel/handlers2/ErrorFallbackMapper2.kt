package app.channel.handlers2

import kotlin.Pair

class ErrorFallbackMapper2(private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>)
    : f.b.a0.f_2<Throwable, Any> {
    /**
     * The caught error goes, together with the call pair, to ChannelErrorNameWriter2.
     */
    override fun f(e: Throwable)
    = f.b.b0.e.a.b_2(ChannelErrorNameWriter2(data, e)).j<Unit>().d(f.b.b0.e.f.m.a)
}
