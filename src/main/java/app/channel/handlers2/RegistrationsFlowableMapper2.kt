package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

// f.b.a0.f
class SetEmailSingleMapper(private val services: ChannelViewModel) : f.b.a0.f {
    @Throws(Exception::class)
    override fun f(value: Any): Any {
        // The value must be a Pair; its parts stay untyped and go to both the result and error
        // mappers.
        val data = value as Pair<*, *>
        val single = f.b.s.j(Unit).l(f.b.d0.a.c).g(RegistrationsUnitMapper(services)).l(f.b.x.b.a.a())
            .k(RegistrationsErrorResumeFunction(RegistrationsErrorFallback))
        return single.h(RegistrationsResultFunction(RegistrationsResultMapper(data)))
            .k(RegistrationsErrorMapper(data))
            .d(f.b.s.j(Unit))
    }
}
