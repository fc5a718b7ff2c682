package app.channel.handlers2

import f.a.c.a.f_2
import f.a.c.a.g_2.d_2

object VotesMethodFilter : f.b.a0.f_2<Pair<f_2, d_2>, f.b.a_2<Pair<f_2, d_2>>> {

    /**
     * Passes the pair on only for "getVotes"; otherwise yields f.b.b0.e.f.m.a.
     */
    override fun f(
        pair: Pair<f_2, d_2>
    ): f.b.a_2<Pair<f_2, d_2>> =
        if ("getVotes" == pair.first.a) {
            f.b.b0.e.f.k_2(pair)
        } else {
            f.b.b0.e.f.m.a
        }
}
