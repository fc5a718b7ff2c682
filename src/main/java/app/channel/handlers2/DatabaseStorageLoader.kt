package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class DatabaseStorageLoader(val component: ChannelViewModel) : f.b.a0.f_2<Any, Any> {

    override fun f(t: Any): Any {
        // The input must be a Pair; the same pair reaches StorageStringEmitter, PairUnitDataMapper
        // and ErrorDataMapper2.
        t as Pair<*, *>
        return f.b.b0.e.f.a(StorageStringEmitter(t))
            .l(f.b.d0.a.c).g(SimCountryFlowable(component))
            .l(f.b.x.b.a.a()).h(PairUnitDataMapper(t))
            .k(ErrorDataMapper2(t)).d(f.b.s.j(Unit))
    }
}
