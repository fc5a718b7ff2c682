package app.channel.handlers2

import kotlin.Pair

class WhitelistedCountMapper(
    private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>,
) : f.b.a0.f_2<Int, f.b.b0.e.a.b_2> {

    /**
     * Hands the count, together with the original call pair, to WriteWhitelistedNumbersCount.
     */
    override fun f(t: Int) =
        f.b.b0.e.a.b_2(
            WriteWhitelistedNumbersCount(
                data,
                t,
            ),
        )
}
