package app.channel.handlers2

import kotlin.Pair

object VersionReporter : f.b.a0.f_2<Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>, Any> {
    override fun f(data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>)
    = f.b.b0.e.f.k_2("2.0.0").g(VersionNameMapper(data))
            .n(ErrorToEmptyFallback(data))
}
