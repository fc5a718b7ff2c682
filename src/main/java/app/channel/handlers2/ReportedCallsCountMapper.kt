package app.channel.handlers2

class ReportedCallsCountMapper(val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>) : f.b.a0.f_2 {
    override fun f(result: Any): Any {
        result as Int
        // A non-Int input throws ClassCastException before WriteReportedCallsCount is built with
        // the count and call pair.
        return f.b.b0.e.a.b_2(WriteReportedCallsCount(data, result))
    }
}
