package app.channel.handlers2

class PairErrorMapper6(
    private val data: Pair<*, *>
) : f.b.a0.f_2<Throwable, f.b.f_2> {

    /**
     * Any throwable is passed with data to StorageErrorNameWriter.
     */
    override fun f(
        t: Throwable
    ): f.b.f_2 =
        f.b.b0.e.a.b_2(StorageErrorNameWriter(data, t)).j()
}
