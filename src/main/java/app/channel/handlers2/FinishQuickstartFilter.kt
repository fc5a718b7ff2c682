package app.channel.handlers2

object FinishQuickstartFilter : f.b.a0.f_2<Any, f.b.s<*>> {

    override fun f(o: Any): f.b.s<*> {
        val it = o as Pair<*, *>
        // Only "finishQuickstart" passes the pair on; every other name takes the else branch.
        return when ((it.first as f.a.c.a.f_2).a) {
            "finishQuickstart" -> f.b.b0.e.f.k_2(it)
            else -> f.b.b0.e.f.m.a
        }
    }
}
