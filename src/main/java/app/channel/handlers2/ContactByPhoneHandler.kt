package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class ContactByPhoneHandler(private val appServices: ChannelViewModel) :
    f.b.a0.f_2<String, f.b.s<out Any>> {

    /**
     * Both the converter and the error mapper receive the original number.
     */
    override fun f(number: String) =
        appServices.contactsApi.contactByPhoneSingle(number)
            .k(ContactToMapConverter(number))
            .o(PhoneNumberErrorMapper2(number))
}
