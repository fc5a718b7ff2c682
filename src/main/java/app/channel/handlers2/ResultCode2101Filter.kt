package app.channel.handlers2

object ResultCode2101Filter : f.b.a0.f_2 {
    override fun f(result: Any): Any {
        // A non-Int input throws ClassCastException, and any code other than 2101 yields
        // f.b.b0.e.b.x.e.
        return if (2101 == result as Int) f.b.g_2.o(Unit) else f.b.b0.e.b.x.e
    }
}
