package app.channel.handlers2

// Passes the call on only when the method is "isQuickstartFinished"
object QuickstartFinishedFilter : f.b.a0.f_2<Any, Any> {
    override fun f(t: Any): Any {
        val arguments = t as Pair<*, *>
        // The first element of the pair must be the call, or the cast throws.
        val call = arguments.first as f.a.c.a.f_2
        when (call.a) {
            "isQuickstartFinished" -> return f.b.b0.e.f.k_2(arguments)
        }
        // Every method name other than the one matched above ends here.
        return f.b.b0.e.f.m.a
    }
}
