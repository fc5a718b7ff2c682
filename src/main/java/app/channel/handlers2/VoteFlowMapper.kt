package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Unit

internal class VoteFlowMapper(private val handler: ChannelViewModel) : f.b.a0.f {

    override fun f(t: Any): Any {
        val pair = t as Pair<f.a.c.a.f, f.a.c.a.g.d>
        val data = pair
        val result = pair.second

        // The argument is read first; VoteMapper gets only that String, and the result handle goes
        // to both tail mappers.
        return f.b.b0.e.f
            .a(VoteArgumentEmitter(data))
            .l(f.b.d0.a.c)
            .g(VoteMapper(handler))
            .l(f.b.x.b.a.a())
            .h(RobocallStatsMapper(result))
            .k(ResultErrorMapperC(result))
            .d(f.b.s.j(Unit))
    }
}
