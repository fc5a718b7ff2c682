package app.channel.handlers2

class MethodChannelErrorHandler(private val methodChannelResult: f.a.c.a.g_2.d_2) :
    f.b.a0.f_2<Throwable, f.b.b_2> {

    /**
     * Only the result object, not the call, reaches ReplyContentResolverError with the throwable.
     */
    override fun f(it: Throwable) =
        f.b.b0.e.a.b_2(ReplyContentResolverError(methodChannelResult, it))
            .j()
}
