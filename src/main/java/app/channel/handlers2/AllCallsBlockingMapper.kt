package app.channel.handlers2

import kotlin.Pair

class AllCallsBlockingMapper(
    private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>,
) : f.b.a0.f_2<Boolean, f.b.b0.e.a.b_2> {

    /**
     * Both true and false are forwarded, with the call pair, to WriteAllCallsBlockingEnabled.
     */
    override fun f(t: Boolean) =
        f.b.b0.e.a.b_2(
            WriteAllCallsBlockingEnabled(
                data,
                t,
            ),
        )
}
