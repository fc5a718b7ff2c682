package app.channel.handlers2

internal class UnableToWriteMapper(private val data: Pair<f.a.c.a.f, f.a.c.a.g.d>) : f.b.a0.f {

    override fun f(t: Any): Any {
        val throwable = t as Throwable
        val errorObject = throwable

        // The original throwable goes to MethodChannelWriteRetry together with the call pair.
        return f.b.b0.e.a
            .b(MethodChannelWriteRetry(data, errorObject))
            .j()
            .d(f.b.b0.e.f.m.a)
    }
}
