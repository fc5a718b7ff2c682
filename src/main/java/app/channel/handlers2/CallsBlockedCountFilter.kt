package app.channel.handlers2

import f.a.c.a.g_2.d_2
import f.b.g_2

object CallsBlockedCountFilter : f.b.a0.f_2<Pair<f.a.c.a.f_2, d_2>, g_2<Pair<f.a.c.a.f_2, d_2>>> {
    /**
     * The pair passes only when the method name equals "getCallsBlockedCount", and the match is
     * case-sensitive.
     */
    override fun f(data: Pair<f.a.c.a.f_2, d_2>): g_2<Pair<f.a.c.a.f_2, d_2>> {
        return if ("getCallsBlockedCount" == data.first.a) f.b.b0.e.f.k_2(data) else f.b.b0.e.f.m.a
    }
}
