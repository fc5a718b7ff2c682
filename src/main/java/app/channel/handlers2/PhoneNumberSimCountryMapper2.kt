package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

internal class PhoneNumberSimCountryMapper2(private val handler: ChannelViewModel) : f.b.a0.f {

    override fun f(t: Any): Any {
        val number = t as String
        val phoneNumber = number

        // Each number gets its own SIM country lookup before DeleteWhitelistNumberMapper receives
        // both.
        return handler
            .telephonyApi
            .simCountryIsoSingle()
            .h(DeleteWhitelistNumberMapper(handler, phoneNumber))
            .d(f.b.s.j(Unit))
    }
}
