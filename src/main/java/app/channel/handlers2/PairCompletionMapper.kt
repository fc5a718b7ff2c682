package app.channel.handlers2

class PairCompletionMapper(
    private val data: Pair<*, *>
) : f.b.a0.f_2<Throwable, Any> {

    /**
     * Takes a throwable and passes it with the Pair to WriteStorageThrowable, then applies j().
     */
    override fun f(t: Throwable): Any {
        return f.b.b0.e.a.b_2(
            WriteStorageThrowable(
                data,
                t
            )
        ).j()
    }
}
