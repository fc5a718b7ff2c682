package app.channel.handlers2

import kotlin.Pair

class JsonStringMapper(
    private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>,
) : f.b.a0.f_2<String, f.b.b0.e.a.b_2> {

    /**
     * Hands the string unchanged, together with the call pair, to StorageWriteJsonSubscriber.
     */
    override fun f(t: String) =
        f.b.b0.e.a.b_2(
            StorageWriteJsonSubscriber(
                data,
                t,
            ),
        )
}
