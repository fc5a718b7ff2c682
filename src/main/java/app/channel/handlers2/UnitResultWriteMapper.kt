package app.channel.handlers2

/**
 * Input must be Unit; anything else throws ClassCastException before the writer is built.
 */
class UnitResultWriteMapper(private val result: f.a.c.a.g_2.d_2) : f.b.a0.f_2<Any, f.b.b_2> {

    override fun f(o: Any): f.b.b_2 {
        val unit = o as Unit
        return f.b.b0.e.a.b_2(MethodChannelResultWriter(result))
    }
}
