package app.channel.handlers2

import kotlin.Pair

class CallBlockedCountMapper(private val pair: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>) :
    f.b.a0.f_2<Int, f.b.b_2> {

    /**
     * The count is passed unchanged, with the call pair, to CallBlockedCountWriter.
     */
    override fun f(it: Int) =
        f.b.b0.e.a.b_2(CallBlockedCountWriter(pair, it))
}
