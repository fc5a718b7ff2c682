package app.channel.handlers2

import kotlin.Pair

class PairErrorEmptyFallbackMapper(
    private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>,
) : f.b.a0.f_2<Throwable, Any> {

    /**
     * Reports the error through WriteMethodChannelName, then continues with the same fallback
     * value BlockedAreaCodesFilter uses.
     */
    override fun f(t: Throwable) =
        f.b.b0.e.a.b_2(
            WriteMethodChannelName(
                data,
                t,
            ),
        )
            .j()
            .d(
                f.b.b0.e.f.m.a,
            )
}
