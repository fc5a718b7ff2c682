package app.channel.handlers2

import kotlin.Pair

/** Passes the call on only when it asks for the blocked area codes. */
object BlockedAreaCodesFilter : f.b.a0.f_2<Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>, f.b.s<out Any>> {

    /**
     * The method name must match exactly, case included; every other call gets the shared fallback
     * value.
     */
    override fun f(t: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>) =
        when (t.first.a) {
            "getBlockedAreaCodes" -> f.b.b0.e.f.k_2(
                t,
            )
            else -> f.b.b0.e.f.m.a
        }
}
