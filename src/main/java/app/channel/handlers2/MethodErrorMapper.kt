package app.channel.handlers2

class MethodErrorMapper(val methodChannelResult: f.a.c.a.g_2.d_2) : f.b.a0.f_2 {
    override fun f(result: Any): Any {
        result as Throwable
        // The throwable and the reply handle both go to ContentResolverResultErrorEmitter.
        return f.b.b0.e.a.b_2(ContentResolverResultErrorEmitter(methodChannelResult, result)).j()
    }
}
