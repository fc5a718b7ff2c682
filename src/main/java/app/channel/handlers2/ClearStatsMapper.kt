package app.channel.handlers2

import kotlin.Pair

class ClearStatsMapper(val data: Pair<*, *>) : f.b.a0.f_2<String, f.b.s<Unit>> {
    /**
     * timeSpan and the pair go to TimeSpanWriteCompletable; the value produced is typed Unit.
     */
    override fun f(timeSpan: String): f.b.s<Unit> =
        f.b.b0.e.a.b_2(TimeSpanWriteCompletable(data, timeSpan))
            .d(f.b.s.j(Unit))
}
