package app.channel.handlers2

class ErrorPairMapper(val data: Pair<*, *>) : f.b.a0.f_2<Any, Any> {
    override fun f(t: Any): Any {
        // The input must be a Throwable; it goes with the call data to StorageWriteFallback.
        t as Throwable
        return f.b.b0.e.a.b_2(StorageWriteFallback(data, t)).j()
    }
}
