package app.channel.handlers2

class ErrorResultWriteMapper(private val result: f.a.c.a.g_2.d_2) : f.b.a0.f_2<Any, Any> {

    override fun f(o: Any): Any {
        // Input must be a Throwable; it is handed on to ChannelErrorResultWriter unchanged.
        val e = o as Throwable
        return f.b.b0.e.a.b_2(ChannelErrorResultWriter(result, e))
            .j()
    }
}
