package app.channel.handlers2

object ReportedCallsCountFilter : f.b.a0.f_2<Pair<*, *>, f.b.s<*>> {
    /**
     * Only the exact method name getReportedCallsCount lets the pair through.
     */
    override fun f(data: Pair<*, *>): f.b.s<*> =
        if ("getReportedCallsCount" == (data.first as f.a.c.a.f_2).a)
            f.b.b0.e.f.k_2(data)
        else
            f.b.b0.e.f.m.a
}
