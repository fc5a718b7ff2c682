package app.channel.handlers2

import kotlin.Pair

/**
 * The method name match is exact and case-sensitive, and a null name never matches.
 */
object PrivateCallsFilter : f.b.a0.f_2<Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>, Any> {
    // Passes the call on only when it is the isBlockPrivateCallsEnabled method
    override fun f(data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>)
    = if ("isBlockPrivateCallsEnabled" == data.first.a) f.b.b0.e.f.k_2(data) else f.b.b0.e.f.m.a
}
