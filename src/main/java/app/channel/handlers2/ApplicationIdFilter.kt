package app.channel.handlers2

import kotlin.Pair

/**
 * The match is exact and case-sensitive, and a null method name never matches.
 */
object ApplicationIdFilter : f.b.a0.f_2<Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>, Any> {
    // Passes the call on only when it is the getApplicationId method
    override fun f(data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>)
    = if ("getApplicationId" == data.first.a) f.b.b0.e.f.k_2(data) else f.b.b0.e.f.m.a
}
