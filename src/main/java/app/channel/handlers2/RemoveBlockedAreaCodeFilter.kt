package app.channel.handlers2

import kotlin.Pair

// Passes on only the removeBlockedAreaCode method call.
object RemoveBlockedAreaCodeFilter :
    f.b.a0.f_2<Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>, f.b.s<out Any>> {

    /**
     * The method name match is exact and case-sensitive. Any other call yields f.b.b0.e.f.m.a
     * instead of the pair.
     */
    override fun f(pair: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>): f.b.s<out Any> =
        when {
            "removeBlockedAreaCode" == pair.first.a -> f.b.b0.e.f.k_2(pair)
            else -> f.b.b0.e.f.m.a
        }
}
