package app.channel.handlers2

class DataErrorHandler(val data: Pair<*, *>) :
    f.b.a0.f_2<Throwable, f.b.b_2> {
    /**
     * Reports the throwable with the call pair through ReportStorageErrorType.
     */
    override fun f(throwable: Throwable): f.b.b_2 =
        f.b.b0.e.a.b_2(ReportStorageErrorType(data, throwable)).j()
}
