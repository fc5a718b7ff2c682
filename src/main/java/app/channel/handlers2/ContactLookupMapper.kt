package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class ContactLookupMapper(val data: ChannelViewModel) : f.b.a0.f_2<String, f.b.s<*>> {
    override fun f(phoneNumber: String): f.b.s<*> {
        // phoneNumber goes to the lookup and to both the success and the error mapper.
        return getContact(phoneNumber)
            .k(ContactToMapMapper(phoneNumber))
            .o(PhoneNumberErrorMapper(phoneNumber))
    }

    private fun getContact(phoneNumber: String) =
        this.data.contactsApi.contactByPhoneSingle(phoneNumber)


}
