package app.channel.handlers2

/** Handles the application id through a [Completable] and then emits [Unit]. */
class ApplicationIdFunction(
    private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>,
) : f.b.a0.f_2 {
    /**
     * Input must be a String; other values fail the cast before any write.
     */
    override fun f(t: Any?): Any = f.b.b0.e.a.b_2(MethodChannelWriter2(data, t as String))
        .d(f.b.s.j(Unit))
}
