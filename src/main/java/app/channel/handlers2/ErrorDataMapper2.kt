package app.channel.handlers2

import kotlin.Pair

class ErrorDataMapper2(private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>)
    : f.b.a0.f_2<Throwable, Any> {
    /**
     * The caught error goes, together with the call pair, to ReportStorageErrorName.
     */
    override fun f(e: Throwable)
    = f.b.b0.e.a.b_2(ReportStorageErrorName(data, e)).j<Unit>()
}
