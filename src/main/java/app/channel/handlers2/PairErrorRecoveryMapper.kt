package app.channel.handlers2

import kotlin.Pair

class PairErrorRecoveryMapper(
    private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>,
) : f.b.a0.f_2<Throwable, Any> {

    /**
     * Hands the failure, together with the original call pair, to StorageErrorNameWriter5.
     */
    override fun f(t: Throwable) =
        f.b.b0.e.a.b_2(
            StorageErrorNameWriter5(
                data,
                t,
            ),
        ).j()
}
