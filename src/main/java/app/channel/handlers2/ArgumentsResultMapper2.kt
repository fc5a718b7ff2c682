package app.channel.handlers2

import kotlin.Pair

class ArgumentsResultMapper2(private val pair: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>) :
    f.b.a0.f_2<Map<String, Any>, f.b.b_2> {

    /**
     * The whole argument map goes with the call pair to WriteMethodChannelEmitter2.
     */
    override fun f(map: Map<String, Any>) =
        f.b.b0.e.a.b_2(WriteMethodChannelEmitter2(pair, map))
}
