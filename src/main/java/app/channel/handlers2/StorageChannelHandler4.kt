package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

// f.b.a0.f
class EventsByDateRangeFlowableMapper2(private val services: ChannelViewModel) : f.b.a0.f {
    @Throws(Exception::class)
    override fun f(value: Any): Any = (value as Pair<*, *>).run {
        // Inside run, this is the incoming Pair, which the search and error mappers both receive.
        f.b.s.j(Unit).l(f.b.d0.a.c)
            .g(EventsByDateRangeFlowable2(services))
            .g(StorageResultMapper(services))
            .l(f.b.x.b.a.a())
            .h(EventsByDateRangeSearchMapper(this))
            .k(DataErrorHandler2(this))
            .d(f.b.s.j(Unit))
    }
}
