package app.channel.handlers2

/** Handles an error from the chain through a [Completable] built with the data. */
class PairErrorFunction(
    private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>,
) : f.b.a0.f_2 {
    /**
     * Input must be a Throwable; any other value fails the cast.
     */
    override fun f(throwable: Any?): Any =
        f.b.b0.e.a.b_2(ChannelErrorNameWriter3(data, throwable as Throwable))
            .j()
}
