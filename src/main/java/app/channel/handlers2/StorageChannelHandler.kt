package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class StorageChannelHandler(val data: ChannelViewModel) : f.b.a0.f_2<Pair<*, *>, f.b.s<Unit>> {
    /**
     * The parameter data shadows the property: this.data is the view model, and data is the call
     * pair.
     */
    override fun f(data: Pair<*, *>): f.b.s<Unit> =
         f.b.s.j(Unit)
               .l(f.b.d0.a.c)
               .h(TermsAcceptedMapper(this.data))
               .i(f.b.x.b.a.a())
               .b(f.b.b0.e.a.b_2(StorageWriteEmitterAlt(data)))
               .k(PairErrorTimeoutMapper(data))
               .d(f.b.s.j(Unit))
}
