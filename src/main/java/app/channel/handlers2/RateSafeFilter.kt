package app.channel.handlers2

object RateSafeFilter : f.b.a0.f_2<Pair<*, *>, f.b.s<*>> {
    /**
     * Passes the pair on only for method rateSafe, compared case-sensitively.
     */
    override fun f(data: Pair<*, *>): f.b.s<*> =
        if ("rateSafe" == (data.first as f.a.c.a.f_2).a)
           f.b.b0.e.f.k_2(data)
        else
           f.b.b0.e.f.m.a
}
