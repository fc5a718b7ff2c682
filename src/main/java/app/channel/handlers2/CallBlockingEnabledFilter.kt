package app.channel.handlers2

object CallBlockingEnabledFilter : f.b.a0.f_2<Pair<*, *>, f.b.s<*>> {
    /**
     * Only a method named exactly isCallBlockingEnabled passes; others yield f.b.b0.e.f.m.a.
     */
    override fun f(data: Pair<*, *>): f.b.s<*> =
        if ("isCallBlockingEnabled" == (data.first as f.a.c.a.f_2).a)
            f.b.b0.e.f.k_2(data)
        else
            f.b.b0.e.f.m.a
}
