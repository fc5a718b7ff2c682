package app.channel.handlers2

class ResultErrorMapper2(
    private val result: f.a.c.a.g_2.d_2,
) : f.b.a0.f_2<Throwable, Any> {

    /**
     * Only the result is kept, so ResultErrorWriter gets no call arguments.
     */
    override fun f(t: Throwable) =
        f.b.b0.e.a.b_2(
            ResultErrorWriter(
                result,
                t,
            ),
        ).j()
}
