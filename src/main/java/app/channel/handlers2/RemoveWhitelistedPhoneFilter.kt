package app.channel.handlers2

object RemoveWhitelistedPhoneFilter : f.b.a0.f_2<Any, f.b.s<*>> {

    override fun f(o: Any): f.b.s<*> {
        val filter = o as Pair<*, *>
        // Only "removeWhitelistedPhone" passes the pair on; every other name takes the else
        // branch.
        return when ((filter.first as f.a.c.a.f_2).a) {
            "removeWhitelistedPhone" -> f.b.b0.e.f.k_2(filter)
            else -> f.b.b0.e.f.m.a
        }
    }
}
