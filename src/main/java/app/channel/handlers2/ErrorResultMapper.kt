package app.channel.handlers2

internal class ErrorResultMapper(private val result: f.a.c.a.g.d) : f.b.a0.f {

    override fun f(t: Any): Any {
        // A non-Throwable input fails this cast with ClassCastException.
        val error = t as Throwable
        val output = ReplyGetCurrentSubscriptionError(
            result,
            error
        )
        return f.b.b0.e.a.b(output).j()
    }
}
