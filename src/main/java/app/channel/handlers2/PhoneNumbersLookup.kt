package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

internal class PhoneNumbersLookup(private val handler: ChannelViewModel) : f.b.a0.f {

    override fun f(t: Any): Any {
        // Any List is accepted; element types are left to ContactByPhoneHandler.
        val list = t as List<*>
        val numbers = list

        val contactsFlowable = f.b.g.n(numbers).m(ContactByPhoneHandler(handler))
        return f.b.b0.e.b.r0(contactsFlowable)
    }
}
