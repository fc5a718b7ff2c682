package app.channel.handlers2

import kotlin.Pair

class FinishedMapper(private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>)
    : f.b.a0.f_2<Boolean, Any> {
    /**
     * Both true and false are written, since the flag is forwarded without any check.
     */
    override fun f(finished: Boolean) = f.b.b0.e.a.b_2(WriteFinishedFlag(data, finished))
}
