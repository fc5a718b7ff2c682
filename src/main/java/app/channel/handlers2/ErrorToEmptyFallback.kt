package app.channel.handlers2

class ErrorToEmptyFallback(val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>) : f.b.a0.f_2 {
    override fun f(result: Any): Any {
        @Suppress("UNCHECKED_CAST")
        result as Throwable
        // DataErrorEmitter receives both the call pair and the throwable, and the chain then ends
        // in f.b.b0.e.f.m.a.
        return f.b.b0.e.a.b_2(DataErrorEmitter(data, result)).j().d(f.b.b0.e.f.m.a)
    }
}
