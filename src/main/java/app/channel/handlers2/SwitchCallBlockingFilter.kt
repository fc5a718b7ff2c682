package app.channel.handlers2

// Passes the call on only for the "switchCallBlockingEnabled" method
object SwitchCallBlockingFilter : f.b.a0.f_2<Any, Any> {

    /**
     * The name must match exactly, case included; other names fall through to f.b.b0.e.f.m.a.
     */
    override fun f(t: Any) = (t as Pair<*, *>)
        .let { method ->
            if ("switchCallBlockingEnabled" == (method.first as f.a.c.a.f_2).a) {
                f.b.b0.e.f.k_2(method)
            } else f.b.b0.e.f.m.a
        }
}
