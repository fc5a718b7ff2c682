package app.channel.handlers2

class PairErrorMapper2(val data: Pair<*, *>) : f.b.a0.f_2<Throwable, f.b.b_2> {
    /**
     * Wraps the throwable with the call pair in a new PairErrorMapper.
     */
    override fun f(throwable: Throwable): f.b.b_2 =
        f.b.b0.e.a.b_2(PairErrorMapper(data, throwable)).j()
}
