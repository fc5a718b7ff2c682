package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class StorageTermsFlowMapper(private val channel: ChannelViewModel) : f.b.a0.f_2<Any, f.b.s<*>> {

    override fun f(o: Any): f.b.s<*> {
        val termsData = o as Pair<*, *>
        // The chain starts from Unit, not from the pair. The pair reaches only
        // TermsAcceptedPairMapper and the error step.
        return f.b.s.j(Unit)
            .l(f.b.d0.a.c)
            .g(TermsAcceptedFunction(channel))
            .l(f.b.x.b.a.a())
            .h(TermsAcceptedPairMapper(termsData))
            .k(PairErrorNotifyFunction(termsData))
            .d(f.b.s.j(Unit))
    }
}
