package app.channel.handlers2

/** Returns a [Completable] for the blocked area codes. */
class BlockedAreaCodesFunction(
    private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>,
) : f.b.a0.f_2 {
    /**
     * Input must be a list; the String element type is not checked at runtime.
     */
    override fun f(t: Any?): Any =
        f.b.b0.e.a.b_2(BlockedAreaCodesSubscriber(data, t as List<@JvmSuppressWildcards String>))
}
