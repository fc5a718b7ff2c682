package app.channel.handlers2

object BlockedAreaCodeFilter : f.b.a0.f_2<Pair<*, *>, f.b.s<*>> {
    /**
     * Only the exact method name addBlockedAreaCode lets the pair through.
     */
    override fun f(data: Pair<*, *>): f.b.s<*> =
        if ("addBlockedAreaCode" == (data.first as f.a.c.a.f_2).a)
            f.b.b0.e.f.k_2(data)
        else
            f.b.b0.e.f.m.a
}
