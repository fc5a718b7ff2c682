package app.channel.handlers2

import kotlin.Pair

class ArgumentsMapLambda(
    private val pair: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>,
) : Function1<Map<*, *>, Any> {

    /**
     * Wraps the call pair and the argument map into a StorageMethodEmitter.
     */
    override fun invoke(map: Map<*, *>) =
        f.b.b0.e.a.b_2(
            StorageMethodEmitter(
                pair,
                map,
            ),
        )
}
