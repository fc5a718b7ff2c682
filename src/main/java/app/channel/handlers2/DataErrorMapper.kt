package app.channel.handlers2

class DataErrorMapper(val data: Pair<*, *>) : f.b.a0.f_2<Throwable, f.b.b_2> {
    /**
     * Pairs the throwable with the call pair in a StorageDataCancelEmitter.
     */
    override fun f(throwable: Throwable): f.b.b_2 =
        f.b.b0.e.a.b_2(StorageDataCancelEmitter(data, throwable)).j()
}
