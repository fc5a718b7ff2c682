package app.channel.handlers2

import kotlin.Pair

// Passes on only the isTermsAccepted method call.
object TermsAcceptedFilter :
    f.b.a0.f_2<Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>, f.b.s<out Any>> {

    /**
     * The match is exact and case-sensitive. Other calls yield f.b.b0.e.f.m.a, not the pair.
     */
    override fun f(pair: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>): f.b.s<out Any> =
        when {
            "isTermsAccepted" == pair.first.a -> f.b.b0.e.f.k_2(pair)
            else -> f.b.b0.e.f.m.a
        }
}
