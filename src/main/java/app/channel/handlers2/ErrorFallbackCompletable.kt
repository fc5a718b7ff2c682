package app.channel.handlers2

class ErrorFallbackCompletable(val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>) : f.b.a0.f_2 {
    override fun f(result: Any): Any {
        @Suppress("UNCHECKED_CAST")
        result as Throwable
        // Unlike ErrorToEmptyFallback, nothing follows .j(), so no f.b.b0.e.f.m.a is appended
        // here.
        return f.b.b0.e.a.b_2(DataErrorReporter(data, result)).j()
    }
}
