package app.channel.handlers2

import f.a.c.a.g_2.d_2
import f.b.a_2
import f.b.b0.e.a.b_2

class TermsAcceptedPairMapper(private val data: Pair<f.a.c.a.f_2, d_2>) : f.b.a0.f_2<Boolean, a_2> {
    /**
     * The acceptance flag and the whole request pair go to TermsAcceptedWriter.
     */
    override fun f(isTermsAccepted: Boolean): a_2 {
        return b_2(TermsAcceptedWriter(data, isTermsAccepted))
    }
}
