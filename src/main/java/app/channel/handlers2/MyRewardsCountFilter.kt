package app.channel.handlers2

object MyRewardsCountFilter : f.b.a0.f_2<Any, f.b.s<*>> {

    override fun f(o: Any): f.b.s<*> {
        val filter = o as Pair<*, *>
        // Only "getMyRewardsCount" passes the pair on; every other name takes the else branch.
        return when ((filter.first as f.a.c.a.f_2).a) {
            "getMyRewardsCount" -> f.b.b0.e.f.k_2(filter)
            else -> f.b.b0.e.f.m.a
        }
    }
}
