package app.channel.handlers2

// Passes the call on only when its method name matches
object ComplaintsPayoutsFilter : f.b.a0.f_2<Pair<*, *>, f.b.g_2<*>> {
    /**
     * The match is exact and case-sensitive against the method name in data.first.
     */
    override fun f(data: Pair<*, *>): f.b.g_2<*> =
        if ("getComplaintsPayoutsRegistration" == (data.first as f.a.c.a.f_2).a)
            f.b.b0.e.b.v(data)
        else
            f.b.b0.e.b.x.e
}
