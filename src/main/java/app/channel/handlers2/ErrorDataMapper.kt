package app.channel.handlers2

class ErrorDataMapper(val data: Pair<*, *>) : f.b.a0.f_2<Any, Any> {
    override fun f(t: Any): Any {
        // The input must be a Throwable; it goes with the call data to WriteStorageSimpleName.
        val throwable = t as Throwable
        return f.b.b0.e.a.b_2(WriteStorageSimpleName(data, throwable)).j()
    }
}
