package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class PhoneLookupFunction(private val host: ChannelViewModel)
    : f.b.a0.f_2<String, Any> {
    /**
     * The input is a contact id, not a phone number, and it is passed on unchanged.
     */
    override fun f(id: String) = host.contactsApi.phoneByContactIdSingle(id)
}
