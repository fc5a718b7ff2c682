package app.channel.handlers2

import kotlin.Pair

/**
 * The match is exact and case-sensitive, and a null method name never matches.
 */
object ReportMessageRouter : f.b.a0.f_2<Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>, Any> {
    // Passes the call on only when it is the reportMessage method
    override fun f(data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>)
    = if ("reportMessage" == data.first.a) f.b.b0.e.b.v(data) else f.b.b0.e.b.x.e
}
