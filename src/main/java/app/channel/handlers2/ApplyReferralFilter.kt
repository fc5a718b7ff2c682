package app.channel.handlers2

object ApplyReferralFilter : f.b.a0.f_2<Pair<*, *>, f.b.s<*>> {
    /**
     * Passes the pair on only when the method is exactly applyReferral.
     */
    override fun f(data: Pair<*, *>): f.b.s<*> =
        if ("applyReferral" == (data.first as f.a.c.a.f_2).a)
            f.b.b0.e.f.k_2(data)
        else
            f.b.b0.e.f.m.a
}
