package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

// f.b.a0.f
class StringToStringErrorMapper(private val services: ChannelViewModel) : f.b.a0.f {
    @Throws(Exception::class)
    override fun f(value: Any): Any {
        val data = value as Pair<*, *>
        // The same Pair reaches argument parsing, the result writer and the error mapper, so every
        // reply uses its Result.
        return f.b.b0.e.f.a(DatabaseArgumentsOnSubscribe(data))
            .g(DatabaseArgumentsMapper)
            .l(f.b.d0.a.c)
            .g(DatabaseQueryMapper(services))
            .l(f.b.x.b.a.a())
            .h(DatabaseResultWriter(data))
            .k(DatabaseErrorMapper(data))
            .d(f.b.s.j(Unit))
    }
}
