package app.channel.handlers2

class ResultFailureMapper(
    private val result: f.a.c.a.g_2.d_2
) : f.b.a0.f_2<Throwable, Any> {

    /**
     * Passes both the result and the throwable to WriteMethodChannelResult, then applies j().
     */
    override fun f(t: Throwable): Any {
        return f.b.b0.e.a.b_2(
            WriteMethodChannelResult(
                result,
                t
            )
        ).j()
    }
}
