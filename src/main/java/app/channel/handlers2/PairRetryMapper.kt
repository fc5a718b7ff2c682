package app.channel.handlers2

class PairRetryMapper(
    private val data: Pair<*, *>
) : f.b.a0.f_2<Throwable, Any> {

    /**
     * Passes both the captured Pair and the throwable to WriteStorageErrorType, then applies j().
     */
    override fun f(t: Throwable): Any {
        return f.b.b0.e.a.b_2(
            WriteStorageErrorType(
                data,
                t
            )
        ).j()
    }
}
