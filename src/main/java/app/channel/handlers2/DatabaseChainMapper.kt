package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class DatabaseChainMapper(val component: ChannelViewModel) : f.b.a0.f_2<Any, Any> {
    override fun f(t: Any): Any {
        // The input must be a Pair; the same pair reaches BlockedAreaCodesFunction and
        // DataErrorMapperD.
        t as Pair<*, *>
        // The chain starts from Unit, so BlockedAreaCodesLoader depends only on component.
        return f.b.s.j(Unit).l(f.b.d0.a.c).g(BlockedAreaCodesLoader(component))
                .l(f.b.x.b.a.a()).h(BlockedAreaCodesFunction(t))
                .k(DataErrorMapperD(t)).d(f.b.s.j(Unit))
    }
}
