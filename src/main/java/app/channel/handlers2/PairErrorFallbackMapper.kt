package app.channel.handlers2

import kotlin.Pair

class PairErrorFallbackMapper(
    private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>,
) : f.b.a0.f_2<Throwable, Any> {

    /**
     * Hands the failure, together with the original call pair, to StorageDataRetryEmitter.
     */
    override fun f(t: Throwable) =
        f.b.b0.e.a.b_2(
            StorageDataRetryEmitter(
                data,
                t,
            ),
        ).j()
}
