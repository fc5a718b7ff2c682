package app.channel.handlers2

class ResultErrorMapper3(val data: f.a.c.a.g_2.d_2) : f.b.a0.f_2<Throwable, f.b.b_2> {
    /**
     * Each throwable is wrapped with data in a new ResultErrorFallback.
     */
    override fun f(throwable: Throwable): f.b.b_2 =
        f.b.b0.e.a.b_2(ResultErrorFallback(data, throwable)).j()
}
