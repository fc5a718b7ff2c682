package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

class PhoneLookupFunction(private val host: ChannelViewModel)
    : Function<String, Any> {
    /**
     * The input is a contact id, not a phone number, and it is passed on unchanged.
     */
    override fun apply(id: String) = host.contactsApi.phoneByContactIdSingle(id)
}
