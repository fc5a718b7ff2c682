package app.channel.handlers2

/** Handles the method call with a [Single] of the value 373. */
object PairDelayFunction : f.b.a0.f_2 {
    override fun f(t: Any?): Any {
        // Input must be this pair; any other value fails the cast.
        val pair = t as Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>

        return f.b.s.j(373)
            .g(VersionCodeHandler(pair))
            .n(PairErrorEmptyFallbackMapper(pair))
    }
}
