package app.channel.handlers2

import f.a.c.a.f_2
import f.a.c.a.g_2.d_2

object AssociationMethodFilter : f.b.a0.f_2<Pair<f_2, d_2>, f.b.g_2<Pair<f_2, d_2>>> {

    /**
     * Passes the pair on only when the method is "getAssociation".
     */
    override fun f(
        pair: Pair<f_2, d_2>
    ): f.b.g_2<Pair<f_2, d_2>> =
        if ("getAssociation" == pair.first.a) {
            f.b.b0.e.b.v(pair)
        } else {
            f.b.b0.e.b.x.e
        }
}
